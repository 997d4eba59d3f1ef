/*
 * Base screen for child pages. It inflates the child layout, starts the MobileCore SDK with the
 * interstitial and sticky ad units, and shows both ads. It then installs the layout's toolbar as
 * the action bar, so subclasses can set its title after calling super. The toolbar's home button
 * finishes the activity, and any other menu item falls through to the framework.
 */
package com.garvetec.allcoins.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.garvetec.allcoins.R;
import com.ironsource.mobilcore.MobileCore;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child);
        MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.PRODUCTION, MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNITS.STICKEEZ);

        MobileCore.showInterstitial(this, null);
        MobileCore.showStickee(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // This must run before any getSupportActionBar call in a subclass, such as SubmenuActivity
        // setting its title; otherwise there is no action bar to return.
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;

        switch(item.getItemId()){
            case android.R.id.home:
                finish();
                result = true;
                break;
        }

        if(!result){
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }
}
