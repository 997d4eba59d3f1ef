/*
 * Lists the items of one category. newInstance asks ContentParser for the category's items in the
 * given XML resource and stores them as Parcelable arguments. onCreate turns them into an
 * ItemAdapter, and onCreateView attaches that adapter to a vertical RecyclerView.
 */
package com.garvetec.allcoins.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvetec.allcoins.R;
import com.garvetec.allcoins.adapter.ItemAdapter;
import com.garvetec.allcoins.common.ContentParser;
import com.garvetec.allcoins.pojo.Category;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class SubmenuFragment extends Fragment {
    private ItemAdapter adapter;

    /**
     * Parsing failures are only printed, so the fragment then has no arguments and shows an empty
     * list.
     */
    public static SubmenuFragment newInstance(Context context, int resourceId, Category category) {
        SubmenuFragment fragment = new SubmenuFragment();
        try {
            List items = ContentParser.loadItems(context, resourceId, category);
            Bundle args = new Bundle();
            // Bundle stores only an ArrayList of Parcelable here, so the parser's list must be one
            // for this cast to succeed.
            args.putParcelableArrayList("key_items", (ArrayList) items);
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

        View view = inflater.inflate(R.layout.fragment_submenu, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_items);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(this.adapter);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to an empty list so the adapter never takes the size of null.
        ArrayList items = getArguments() != null && getArguments().getParcelableArrayList("key_items") != null ? getArguments().getParcelableArrayList("key_items") : new ArrayList();
        // With the application context the holders keep no reference to this activity, and they
        // start ItemActivity with NEW_TASK for that reason.
        this.adapter = new ItemAdapter(this.getActivity().getApplicationContext(), items);
    }
}
