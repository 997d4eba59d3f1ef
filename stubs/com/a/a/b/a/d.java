// Adapter: the scale type under the name that the fragments call, handed on to Universal Image
// Loader's ImageScaleType.
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public enum d {
    IN_SAMPLE_POWER_OF_2(ImageScaleType.IN_SAMPLE_POWER_OF_2);

    public final ImageScaleType scaleType;

    d(ImageScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
