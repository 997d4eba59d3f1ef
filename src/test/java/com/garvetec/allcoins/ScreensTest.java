/*
 * Robolectric tests that drive the screens through their real list buttons and toolbar, against
 * the bundled content, where category 1 is US Dollar with Quarter then Penny. The helpers chain
 * the screens: openCategory builds a fresh MenuActivity and clicks a category button, and openItem
 * clicks an item on that submenu. click takes the Intent the click recorded on the application,
 * checks its target class and builds that activity with it, so extras arrive as they do in the
 * app. setup() takes each activity through create, start and resume before any assertion.
 */
package com.garvetec.allcoins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvetec.allcoins.activity.ItemActivity;
import com.garvetec.allcoins.activity.MenuActivity;
import com.garvetec.allcoins.activity.SubmenuActivity;
import com.garvetec.allcoins.pojo.Category;
import com.garvetec.allcoins.pojo.Item;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void menuShowsTheHeaderTitle() {
        // The menu title is read from the collapsing toolbar, as set from the content header.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        assertEquals("All Coins", title(menu));
    }

    @Test
    public void categoryButtonOpensExactlyItsItems() {
        SubmenuActivity submenu = openCategory(1);
        assertEquals("US Dollar", submenu.getSupportActionBar().getTitle());
        RecyclerView list = submenu.findViewById(R.id.rv_items);
        // getChildCount counts the rows the RecyclerView has laid out, so an item from another
        // category would push this above 2.
        assertEquals(2, list.getChildCount());
        assertEquals("Quarter", ((Button) list.getChildAt(0)).getText().toString());
        assertEquals("Penny", ((Button) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void itemButtonOpensItsPage() {
        // Position 1 of US Dollar is Penny, so this opens Penny's page.
        ItemActivity page = openItem(openCategory(1), 1);
        assertEquals("Penny", title(page));
        assertEquals("1 cent, a copper-coloured coin.", ((TextView) page.findViewById(R.id.tv_description)).getText().toString());
    }

    @Test
    public void screensOpenedWithoutContentShowNothing() {
        // Both screens are built with no Intent extras, so no category or item reaches them; the
        // expected result is an empty list, an empty description and no image, not a crash.
        SubmenuActivity submenu = Robolectric.buildActivity(SubmenuActivity.class).setup().get();
        assertEquals(0, ((RecyclerView) submenu.findViewById(R.id.rv_items)).getChildCount());
        ItemActivity page = Robolectric.buildActivity(ItemActivity.class).setup().get();
        assertEquals("", ((TextView) page.findViewById(R.id.tv_description)).getText().toString());
        assertNull(((ImageView) page.findViewById(R.id.iv_backdrop)).getDrawable());
    }

    @Test
    public void categoryAndItemSurviveAParcel() {
        Category category = roundTrip(new Category("Euro"), Category.CREATOR);
        assertEquals("Euro", category.getName());
        Item item = roundTrip(new Item("Penny", "1 cent", Uri.parse("assets://penny.png")), Item.CREATOR);
        assertEquals("Penny", item.getName());
        assertEquals("1 cent", item.getDescription());
        assertEquals(Uri.parse("assets://penny.png"), item.getImageUri());
    }

    @Test
    public void upClosesTheItemAndTheCategoryScreens() {
        SubmenuActivity submenu = openCategory(0);
        ItemActivity page = openItem(submenu, 0);
        // Up on the item page should finish it before the submenu is tried.
        clickUp(page);
        assertTrue(page.isFinishing());
        clickUp(submenu);
        assertTrue(submenu.isFinishing());
    }

    @Test
    public void backOnTheMenuClosesTheApp() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // Back on the root screen finishes it, which closes the app.
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void itemScreenShowsTheItemsImage() throws Exception {
        ItemActivity page = openItem(openCategory(1), 1);
        ImageView backdrop = page.findViewById(R.id.iv_backdrop);
        // The loader decodes on its own threads and hands the bitmap to the main looper.
        for (int i = 0; i < 200 && backdrop.getDrawable() == null; i++) {
            // Polls up to 200 times at 50 ms, about 10 seconds, running queued main-thread tasks
            // each time; the loop ends early once a drawable is set.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bitmap.sameAs compares the config as well as the pixels, so the reference asset is
        // decoded in RGB_565, the format the test expects from the loader.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap penny = BitmapFactory.decodeStream(page.getAssets().open("penny.png"), null, options);
        assertTrue(penny.sameAs(((BitmapDrawable) backdrop.getDrawable()).getBitmap()));
    }

    private static SubmenuActivity openCategory(int position) {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        return click(menu, position, SubmenuActivity.class);
    }

    private static ItemActivity openItem(SubmenuActivity submenu, int position) {
        return click(submenu, position, ItemActivity.class);
    }

    // Clicks a button of the screen's list and starts the activity that the click asked for.
    private static <T extends Activity> T click(Activity screen, int position, Class<T> type) {
        ((RecyclerView) screen.findViewById(R.id.rv_items)).getChildAt(position).performClick();
        // Robolectric records the Intent instead of launching anything, so the click must have
        // called startActivity before returning.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building with the recorded Intent hands its Parcelable Category or Item extra to the new
        // screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String title(Activity screen) {
        // The title is read from the collapsing toolbar rather than the action bar.
        return ((CollapsingToolbarLayout) screen.findViewById(R.id.collapsing_toolbar)).getTitle().toString();
    }

    private static void clickUp(Activity screen) {
        // Pending main-looper tasks run first, so anything the screen posted has happened before
        // the toolbar is searched.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The Up arrow is the toolbar's navigation ImageButton; every ImageButton child gets
            // clicked, so any other image button would be clicked too.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    /**
     * Flattens the value and rebuilds it through CREATOR, the same path an Intent extra takes.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds to the start; without this, createFromParcel would read from the end of the
        // written data.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }
}
