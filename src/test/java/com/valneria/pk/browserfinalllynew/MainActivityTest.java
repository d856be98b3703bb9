/*
 * Robolectric tests of the home screen that click its views and check the dialogs, toasts and
 * intents that follow. Opening a page is expected to start URLSearch with the address under
 * "url_address", after a spinner dialog. After every test, 3100 ms of waiting lets the timed
 * dialogs finish before the next test starts.
 */
package com.valneria.pk.browserfinalllynew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit creates a new test instance for each test method, so every test gets its own fully
     * set-up home activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * Sleeps in real time and then drains the main looper, so callbacks that are due by then run
     * and timed dialogs can close; it is static so URLSearchTest can reuse it.
     */
    static void waitForSpinners(long millis) throws InterruptedException {
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void letSpinnersEnd() throws InterruptedException {
        // 3100 ms is long enough for the spinner dialogs these tests open to end, so none carries
        // into the next test.
        waitForSpinners(3100);
    }

    private Intent started() {
        // Removes and returns the next recorded started intent, or null when none is left, which
        // the empty-field case relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Consumes one started intent and checks that it targets URLSearch and carries the expected
     * address under the same key URLSearch reads.
     */
    private void assertOpens(String url) {
        Intent intent = started();
        assertEquals(URLSearch.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url_address"));
    }

    @Test
    public void launcherStartsHomeBehindOneSecondSplash() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs the lifecycle through resume, and the splash dialog is expected to be
        // showing at that point.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        ProgressDialog splash = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("GoGo", shadowOf(splash).getTitle());
        assertEquals("Home", shadowOf(splash).getMessage());
        assertFalse(shadowOf(splash).isCancelable());
        assertTrue(splash.isShowing());
        // 1100 ms is just past the one-second splash, so after the looper drains, the splash
        // should be gone and the search field visible.
        waitForSpinners(1100);
        assertFalse(splash.isShowing());
        assertTrue(home.findViewById(R.id.serarch_url).isShown());
    }

    @Test
    public void rotatingDuringSplashClosesIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog splash = ShadowDialog.getLatestDialog();
        // recreate() destroys and rebuilds the activity as a rotation does, and the old splash
        // must not stay on screen.
        controller.recreate();
        assertFalse(splash.isShowing());
    }

    @Test
    public void eachShortcutOpensItsSiteBehindSpinner() {
        int[] ids = {R.id.gmail_image_button, R.id.movies_image_button, R.id.music_image_button,
                R.id.google_image_button, R.id.games_image_button, R.id.shop_image_button,
                R.id.news_image_button, R.id.likeus_image_button, R.id.facebook_image_button,
                R.id.youtube_image_button};
        String[] urls = {"gmail.com", "cartoonnetwork.com", "soundcloud.com", "google.com",
                "agame.com", "amazon.com", "dailymail.co.uk", "facebook.com/ExamplePage",
                "facebook.com", "youtube.com"};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            // Every shortcut click must show a "Please Wait" spinner as well as start the page.
            assertEquals("Please Wait", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
            assertOpens("https://www." + urls[i]);
        }
    }

    @Test
    public void typedAddressOpensOnceWithPrefixAndEmptyFieldToasts() {
        EditText field = (EditText) activity.findViewById(R.id.serarch_url);
        field.setText("example.com");
        activity.findViewById(R.id.search_image_home).performClick();
        assertOpens("https://www.example.com");
        assertEquals("", field.getText().toString());

        field.setText("https://www.example.com");
        activity.findViewById(R.id.search_image_home).performClick();
        assertOpens("https://www.example.com");

        field.setText("www.example.com");
        activity.findViewById(R.id.search_image_home).performClick();
        assertOpens("https://www.example.com");

        field.setText("http://example.com/?u=https://www.x");
        activity.findViewById(R.id.search_image_home).performClick();
        assertOpens("http://example.com/?u=https://www.x");

        // The previous open cleared the field, so this click sends empty input, which should give
        // a toast and no new intent.
        activity.findViewById(R.id.search_image_home).performClick();
        assertEquals("Please Enter Url Or Web Address", ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }

    @Test
    public void exitMovesTaskToBackWithoutFinishing() {
        // Exit should send the task to the background while the activity keeps running.
        activity.findViewById(R.id.exit_image_button).performClick();
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertFalse(activity.isFinishing());
    }
}
