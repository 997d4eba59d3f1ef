/*
 * Detail screen for one item. It starts the MobileCore SDK, shows an interstitial, reads the Item
 * passed under "key_item", and hosts an ItemFragment built from it directly in the window content.
 */
package com.garvetec.allcoins.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.garvetec.allcoins.fragment.ItemFragment;
import com.garvetec.allcoins.pojo.Item;
import com.ironsource.mobilcore.MobileCore;

public class ItemActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.PRODUCTION, MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNITS.STICKEEZ);

        MobileCore.showInterstitial(this, null);

        Intent intent = getIntent();
        Item item = intent.getParcelableExtra("key_item");
        // On recreation the fragment manager restores the earlier fragment, so adding one only on
        // a first launch avoids stacking two copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, ItemFragment.newInstance(item), ItemFragment.class.getName()).commit();
        }
    }
}
