/*
 * Top screen that starts the MobileCore SDK, shows an interstitial, and hosts a MenuFragment built
 * from the content_coc XML resource in the parent layout's fragment container. It publishes itself
 * through a static field while it is alive. On back, it waits for a second interstitial to be
 * dismissed before finishing.
 */
package com.garvetec.allcoins.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.garvetec.allcoins.R;
import com.garvetec.allcoins.fragment.MenuFragment;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;

public class MenuActivity extends AppCompatActivity {
    /**
     * Holds the most recently created instance and is cleared in onDestroy, so it is null when
     * none is alive.
     */
    public static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.PRODUCTION, MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNITS.STICKEEZ);

        MobileCore.showInterstitial(this, null);

        activity = this;
        setContentView(R.layout.activity_parent);
        if (savedInstanceState == null) {
            // The fragment's arguments are filled by parsing inside newInstance, before the
            // fragment is attached, so it is given a context of its own.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, MenuFragment.newInstance(getApplicationContext(), R.xml.content_coc), MenuFragment.class.getName()).commit();
        }
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only if it still points here, so a newer instance created before
        // this one is destroyed keeps its reference.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    // Shows an interstitial and closes the activity once it is dismissed.
    @Override
    public void onBackPressed() {
        MobileCore.showInterstitial(this, new CallbackResponse() {
            @Override
            public void onConfirmation(CallbackResponse.TYPE type) {
                // Runs for whatever confirmation type the callback reports.
                finish();
            }
        });
    }
}
