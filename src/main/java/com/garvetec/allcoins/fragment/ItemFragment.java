/*
 * Displays one Item. Its toolbar becomes the host activity's action bar, the collapsing toolbar
 * shows the item name, and a text view shows its description. When the item has an image URI, a
 * backdrop image is loaded through Universal Image Loader. The Item arrives as a Parcelable
 * argument read in onCreate, which runs before onCreateView, and the home button finishes the host
 * activity.
 */
package com.garvetec.allcoins.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvetec.allcoins.R;
import com.garvetec.allcoins.pojo.Item;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class ItemFragment extends Fragment {
    private static final String TAG = ItemFragment.class.getName();
    /**
     * This is not null after onCreate, which falls back to an empty Item when no argument was
     * given.
     */
    private Item item;

    public static Fragment newInstance(Item item){
        Fragment fragment = new ItemFragment();
        Bundle args = new Bundle();
        args.putParcelable("key_item", item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_item, container, false);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) view.findViewById(R.id.collapsing_toolbar);
        collapsingToolbarLayout.setTitle(this.item.getName());

        TextView description = (TextView) view.findViewById(R.id.tv_description);
        description.setText(this.item.getDescription());

        if(this.item.getImageUri() != null){
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_backdrop);

            // RGB_565 uses two bytes per pixel instead of four, and power-of-two sampling decodes
            // a smaller bitmap. Both caches are on so a repeat visit skips the download, and the
            // view is reset first so an old image does not show while loading.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .resetViewBeforeLoading(true)
                .build();

            ImageLoader.getInstance().displayImage(this.item.getImageUri().toString(), imageView, options);
        }

        // Make the content at least as tall as the screen below the toolbar.
        NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(R.id.nsv_content);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // For example, a 1920-pixel display with a 168-pixel toolbar gives a minimum height of
        // 1752. The subtraction only yields a height when the toolbar's layout height is an exact
        // pixel size.
        nestedScrollView.setMinimumHeight(displayMetrics.heightPixels - toolbar.getLayoutParams().height);

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean processed = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Finishes the whole host activity, not just this fragment.
                getActivity().finish();
                processed = true;
                break;
        }
        if (!processed) {
            processed = super.onOptionsItemSelected(item);
        }
        return processed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.item = getArguments() != null && getArguments().getParcelable("key_item") != null ? (Item) getArguments().getParcelable("key_item") : new Item();
        // Without this, the fragment's onOptionsItemSelected would not receive the home button.
        setHasOptionsMenu(true);
    }
}
