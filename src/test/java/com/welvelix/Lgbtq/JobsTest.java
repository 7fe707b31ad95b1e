/*
 * Drives the wallpaper app through Robolectric the way a user would: each test launches the
 * manifest's launcher activity, taps grid cells, presses back or picks menu items, and then checks
 * views, started intents, toasts, logs and the wallpaper that was set. The helpers chain together,
 * so a full-image screen is always built from the intent that the grid tap recorded and is never
 * constructed directly. Static fields on statusNonton, ImageAdapter and pop carry state from one
 * screen to the next. The offer dialog tests build pop before pop2, because they expect closing
 * pop2 to also finish that earlier pop screen.
 */
package com.welvelix.Lgbtq;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxInterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** One test a job of the app, started as a user starts it, then the branches the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The statusNonton fields are static, so their values survive from one test to the next;
     * without this reset, the expectation that the first open gives a counter of 1 would depend on
     * test order.
     */
    @Before
    public void freshProcess() {
        statusNonton.counter = 0;
        statusNonton.ere = 0;
    }

    /** Starts the activity that the manifest's launcher intent names, as a phone's launcher does. */
    private Activity launch() throws ClassNotFoundException {
        // The manifest's launcher entry is read here, so the test breaks if that entry moves; a
        // missing launcher gives null and the next line throws.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded by name, so this works for whatever activity is listed; asSubclass
        // throws if that class is not an Activity.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() moves the activity through create, start and resume and makes it visible, so its
        // views and options menu exist when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps grid position N and starts the screen that the tap asked for. */
    private FullImageActivity open(Activity main, int position) {
        ((GridView) main.findViewById(R.id.gridView)).performItemClick(null, position, 0);
        // The tap only records an intent; getNextStartedActivity takes it off the queue, and it
        // returns null if the tap started nothing.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing "id" extra fail the assertion instead of passing as
        // position 0.
        assertEquals(position, next.getIntExtra("id", -1));
        return Robolectric.buildActivity(FullImageActivity.class, next).setup().get();
    }

    /**
     * Compares drawables by the resource they were loaded from, not by their pixels.
     */
    private static int shownResource(Activity activity) {
        ImageView image = activity.findViewById(R.id.imageView);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void homeScreenShowsEightyThumbnailsBannerAndMenu() throws Exception {
        Activity main = launch();
        assertTrue(main instanceof MainActivity);
        GridView grid = main.findViewById(R.id.gridView);
        assertEquals(80, grid.getAdapter().getCount());
        // Thumbnails use ttimg resources, while the full screen shows img resources; position 0
        // maps to ttimg1 and position 79 maps to ttimg80.
        assertEquals(R.drawable.ttimg1, grid.getAdapter().getItem(0));
        assertEquals(R.drawable.ttimg80, grid.getAdapter().getItem(79));
        // Passing a null convertView makes the adapter build a new cell, so these layout params
        // come from the adapter itself.
        ViewGroup.LayoutParams cell = grid.getAdapter().getView(0, null, grid).getLayoutParams();
        assertEquals(160, cell.width);
        assertEquals(160, cell.height);
        assertEquals("Ad", ((TextView) main.findViewById(R.id.MaxAdView)).getText().toString());
        Menu menu = shadowOf(main).getOptionsMenu();
        assertEquals("Rate", menu.findItem(R.id.rate).getTitle().toString());
        assertEquals("More", menu.findItem(R.id.more).getTitle().toString());

        // On the home screen, back is expected to leave the activity running.
        main.onBackPressed();
        assertFalse(main.isFinishing());
    }

    @Test
    public void tapOpensTheMatchingWallpaperAtBothEnds() throws Exception {
        Activity main = launch();
        FullImageActivity full = open(main, 0);
        // The counter goes up by one for each full-image open, starting from the 0 set in
        // freshProcess.
        assertEquals(1, statusNonton.counter);
        assertEquals(R.drawable.img1, shownResource(full));
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE},
                shadowOf(full).getLastRequestedPermission().requestedPermissions);
        assertEquals("Ad", ((TextView) full.findViewById(R.id.MaxAdView)).getText().toString());
        assertTrue(full.interstitialAd.isReady());
        // While a full image is shown, the thumbnail array is expected to be empty; the back test
        // checks that it is refilled.
        assertEquals(0, ImageAdapter.images.length);

        full.onBackPressed();
        assertEquals(R.drawable.img80, shownResource(open(main, 79)));
    }

    @Test
    public void setButtonMakesTheScreenSizedImageTheWallpaper() throws Exception {
        FullImageActivity full = open(launch(), 5);
        full.findViewById(R.id.buttonSet).performClick();

        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // 320 by 470 is the size of Robolectric's default emulated screen, so the wallpaper must
        // exactly fill that screen.
        assertEquals(320, wallpaper.getWidth());
        assertEquals(470, wallpaper.getHeight());
        // Cut from the picture scaled by one factor both ways to cover the screen, so not stretched.
        Bitmap scaled = shadowOf(wallpaper).getCreatedFromBitmap();
        Bitmap picture = BitmapFactory.decodeResource(app.getResources(), R.drawable.img6);
        assertTrue(scaled.getWidth() >= 320 && scaled.getHeight() >= 470);
        // Scaling uses one factor, max(320/w, 470/h): a 600x800 picture gets max(0.533, 0.5875) =
        // 0.5875, which gives 352.5x470, still at the ratio 0.75, and the 320x470 wallpaper is
        // then cut from it.
        assertEquals((float) picture.getWidth() / picture.getHeight(), (float) scaled.getWidth() / scaled.getHeight(), 0.01f);
        assertEquals("Wallpaper Set!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backRestoresThumbnailsAndShowsTheInterstitialOnTheFourthOpen() throws Exception {
        Activity main = launch();
        // Trace: opens 1 to 3 leave the counter at that number with the ad still loaded; on open
        // 4, back shows the ad, which clears isReady, and the counter goes back to 0.
        for (int opened = 1; opened <= 4; opened++) {
            FullImageActivity full = open(main, opened);
            full.onBackPressed();
            assertTrue(full.isFinishing());
            // Back is expected to swap the arrays back: 80 thumbnails in images and nothing in
            // realimages.
            assertEquals(80, ImageAdapter.images.length);
            assertEquals(R.drawable.ttimg1, (int) ImageAdapter.images[0]);
            assertEquals(0, ImageAdapter.realimages.length);
            assertEquals(opened < 4, full.interstitialAd.isReady());
            assertEquals(opened < 4 ? opened : 0, statusNonton.counter);
        }
    }

    @Test
    public void interstitialNotReadyOnTheFourthOpenIsOnlyLogged() throws Exception {
        // Starting at 3 makes this open the fourth, so the next back takes the interstitial
        // branch.
        statusNonton.counter = 3;
        FullImageActivity full = open(launch(), 0);
        // A new ad that was never loaded reports isReady false, so back must log instead of
        // showing an ad.
        full.interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", full);
        full.onBackPressed();

        // The counter still resets even though no ad was shown.
        assertEquals(0, statusNonton.counter);
        assertTrue(full.isFinishing());
        assertEquals("The interstitial wasn't loaded yet.", ShadowLog.getLogsForTag("TAG").get(0).msg);
    }

    @Test
    public void rateAndMoreOpenTheStore() throws Exception {
        Activity main = launch();
        shadowOf(main).clickMenuItem(R.id.rate);
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.example.wallpapers", rate.getDataString());

        shadowOf(main).clickMenuItem(R.id.more);
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("market://search?q=pub:examplepublisher", more.getDataString());
    }

    @Test
    public void rateAndMoreWithoutAStoreToast() throws Exception {
        Activity main = launch();
        // With checkActivities on, startActivity throws ActivityNotFoundException because nothing
        // handles the market intents, which drives the app's fallback toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (int item : new int[]{R.id.rate, R.id.more}) {
            // The reset keeps the second item from passing on the toast that the first one left.
            ShadowToast.reset();
            shadowOf(main).clickMenuItem(item);
            assertEquals("Google Play Not Found !", ShadowToast.getTextOfLatestToast());
        }
        // A start that fails records no intent.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void shadowScreenIsFullScreenAndRecordsItself() {
        Activity shadow = Robolectric.buildActivity(pop.class).setup().get();
        assertEquals(shadow, pop.fa);
        assertTrue((shadow.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertNull(shadow.getActionBar());
    }

    /**
     * ere has to be set before pop2 is built, because the dialog text is read as the dialog is
     * created; pop is built first so the dialog has a screen to close.
     */
    private Activity offer(int ere) {
        statusNonton.ere = ere;
        Robolectric.buildActivity(pop.class).setup();
        return Robolectric.buildActivity(pop2.class).setup().get();
    }

    @Test
    public void offerDialogTextFollowsEre() {
        Activity dialog = offer(1);
        assertEquals(288, dialog.getWindow().getAttributes().width);
        assertEquals(141, dialog.getWindow().getAttributes().height);
        assertEquals("Watch Ads To Load 20 Extra Wallpaper",
                ((TextView) dialog.findViewById(R.id.textView)).getText().toString());
        assertEquals("Watch Ads To Get Save Function",
                ((TextView) offer(2).findViewById(R.id.textView)).getText().toString());
        // With ere 0, the layout's own offer string stays in place.
        assertEquals(app.getString(R.string.offer),
                ((TextView) offer(0).findViewById(R.id.textView)).getText().toString());
    }

    @Test
    public void offerDialogConfirmOrBackClosesBothScreens() {
        Activity dialog = offer(1);
        dialog.findViewById(R.id.butConfirm).performClick();
        assertTrue(dialog.isFinishing());
        assertTrue(pop.fa.isFinishing());

        dialog = offer(2);
        dialog.onBackPressed();
        assertTrue(dialog.isFinishing());
        assertTrue(pop.fa.isFinishing());

        // Restored alone in a new process, where pop.fa is unset.
        pop.fa = null;
        dialog = Robolectric.buildActivity(pop2.class).setup().get();
        dialog.findViewById(R.id.butConfirm).performClick();
        assertTrue(dialog.isFinishing());
        dialog = Robolectric.buildActivity(pop2.class).setup().get();
        dialog.onBackPressed();
        assertTrue(dialog.isFinishing());
    }
}
