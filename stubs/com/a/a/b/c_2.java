// Adapter: display options under the names that the fragments call, handed on to Universal Image
// Loader's DisplayImageOptions.
package com.a.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class c_2 {
    final DisplayImageOptions options;

    c_2(DisplayImageOptions options) {
        this.options = options;
    }

    /** Builder. */
    public static class a {
        private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

        public a a(Bitmap.Config config) {
            builder.bitmapConfig(config);
            return this;
        }

        public a a(com.a.a.b.a.d scaleType) {
            builder.imageScaleType(scaleType.scaleType);
            return this;
        }

        public a a(boolean resetViewBeforeLoading) {
            builder.resetViewBeforeLoading(resetViewBeforeLoading);
            return this;
        }

        public a b(boolean cacheInMemory) {
            builder.cacheInMemory(cacheInMemory);
            return this;
        }

        public a c(boolean cacheOnDisk) {
            builder.cacheOnDisk(cacheOnDisk);
            return this;
        }

        public a d(boolean considerExifParams) {
            builder.considerExifParams(considerExifParams);
            return this;
        }

        public c_2 a() {
            return new c_2(builder.build());
        }
    }
}
