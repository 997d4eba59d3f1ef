/*
 * Second-level screen. From the launching intent it takes the XML resource id, defaulting to
 * content_coc, and the chosen Category. It titles the action bar with the category name and hosts
 * a SubmenuFragment listing that category's items.
 */
package com.garvetec.allcoins.activity;

import android.content.Intent;
import android.os.Bundle;

import com.garvetec.allcoins.R;
import com.garvetec.allcoins.fragment.SubmenuFragment;
import com.garvetec.allcoins.pojo.Category;

public class SubmenuActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        final int resourceId = intent.getIntExtra("key_resource_id", R.xml.content_coc);
        Category category;
        // Without a category extra an empty Category is used, so the title and item lookup proceed
        // with its defaults instead of dereferencing null.
        if(getIntent().getParcelableExtra("key_category") != null){
            category = getIntent().getParcelableExtra("key_category");
        }
        else{
            category = new Category();
        }
        getSupportActionBar().setTitle(category.getName());
        if(savedInstanceState == null){
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, SubmenuFragment.newInstance(getApplicationContext(), resourceId, category), SubmenuFragment.class.getName()).commit();
        }
    }
}
