/*
 * Finds the start screen the way the system would, by resolving a MAIN/LAUNCHER Intent limited to
 * this package, then builds it with that Intent. It checks that the list holds one button per
 * category in file order, Euro then US Dollar. Because the class comes from the manifest, the test
 * names no activity.
 */
package com.garvetec.allcoins;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherActivityShowsTheMenuWithACategoryButtonEach() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        // Class.forName takes the fully qualified name from the manifest; asSubclass throws if
        // that class is not an Activity.
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();

        RecyclerView list = activity.findViewById(R.id.rv_items);
        assertEquals(2, list.getChildCount());
        assertEquals("Euro", ((Button) list.getChildAt(0)).getText().toString());
        assertEquals("US Dollar", ((Button) list.getChildAt(1)).getText().toString());
    }
}
