/*
 * Top-level list screen. newInstance uses ContentParser to parse the header (title and image URI)
 * and the category list from an XML resource, then stores them with the resource id as arguments.
 * onCreate reads them back with defaults and builds a CategoryAdapter. onCreateView installs the
 * toolbar as the action bar, titles the collapsing toolbar, attaches the list and loads the header
 * image.
 */
package com.garvetec.allcoins.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garvetec.allcoins.R;
import com.garvetec.allcoins.adapter.CategoryAdapter;
import com.garvetec.allcoins.common.ContentParser;
import com.garvetec.allcoins.pojo.Header;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class MenuFragment extends Fragment {
    private CategoryAdapter adapter;
    private Uri imageUri;
    private String title;

    /**
     * If parsing throws, the error is only printed and the fragment is returned without arguments.
     * onCreate then falls back to content_coc, an empty title, no image and an empty list.
     */
    public static MenuFragment newInstance(Context context, int resourceId) {
        MenuFragment fragment = new MenuFragment();
        try {
            Header header = ContentParser.loadHeader(context, resourceId);
            List categories = ContentParser.loadCategories(context, resourceId);
            Bundle args = new Bundle();
            args.putInt("key_resource_id", resourceId);
            args.putString("key_title", header.getTitle());
            args.putParcelable("key_image_uri", header.getImageUri());
            // Bundle only accepts an ArrayList of Parcelable here, so the parser's list must be
            // one for this cast to succeed.
            args.putParcelableArrayList("key_categories", (ArrayList) categories);
            fragment.setArguments(args);
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(toolbar);

        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) view.findViewById(R.id.collapsing_toolbar);
        // title is set in onCreate, which runs first, and defaults to an empty string, so it is
        // never null here.
        collapsingToolbarLayout.setTitle(this.title);

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Because the adapter is built in onCreate, a recreated view reattaches the same adapter
        // and data.
        recyclerView.setAdapter(this.adapter);

        if (this.imageUri != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_intro);

            // Uses the same decoding and caching options as the item backdrop: reduced-colour,
            // power-of-two-sampled bitmaps cached in memory and on disk.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                .bitmapConfig(Bitmap.Config.RGB_565)
                .considerExifParams(true)
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
                .resetViewBeforeLoading(true)
                .build();

            ImageLoader.getInstance().displayImage(this.imageUri.toString(), imageView, options);
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero is treated as missing because getInt returns 0 for an absent key.
        int resourceId = getArguments() != null && getArguments().getInt("key_resource_id") != 0 ? getArguments().getInt("key_resource_id") : R.xml.content_coc;
        this.title = getArguments() != null && getArguments().getString("key_title") != null ? getArguments().getString("key_title") : "";
        ArrayList categories = getArguments() != null && getArguments().getParcelableArrayList("key_categories") != null ? getArguments().getParcelableArrayList("key_categories") : new ArrayList();
        // This can be null even with arguments, when the header has no image URI, and onCreateView
        // then skips the image.
        this.imageUri = getArguments() != null ? (Uri) getArguments().getParcelable("key_image_uri") : null;
        // The application context is passed so the adapter and its holders keep no reference to
        // this fragment's activity. This is why the holders start activities with NEW_TASK.
        this.adapter = new CategoryAdapter(this.getActivity().getApplicationContext(), resourceId, categories);
    }
}
