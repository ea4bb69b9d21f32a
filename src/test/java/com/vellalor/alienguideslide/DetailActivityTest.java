/*
 * Robolectric tests drive DetailActivity as a user would: they open it from the launch intent or
 * with a position extra, tap its views by id and read what reached the Robolectric WebView shadow,
 * the stored favorites, the latest toast and the balloon overlay. Most tests use the guides
 * GuideApplication loads from the shipped asset, while one swaps GuideAdapter.mFilteredList for
 * its own list. The static ad state in SettingsAlien and VellalorReward outlives a test, so it is
 * reset before each test and the selected network is put back after it.
 */
package com.vellalor.alienguideslide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.vellalor.alienads.VellalorReward;
import com.vellalor.alienguideslide.adapter.GuideAdapter;
import com.vellalor.alienguideslide.config.SettingsAlien;
import com.vellalor.alienguideslide.config.SharedPreference;
import com.vellalor.alienguideslide.model.Guide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    private static final String STYLE = "<head><style>img{max-width: 100%; width:auto; height: auto;}</style></head>";
    /**
     * JUnit builds a new instance for each test, so this holds the network chosen before the test
     * changed it.
     */
    private final String selectAds = SettingsAlien.SELECT_ADS;

    @Before
    public void resetAdState() {
        // Both are static and keep their values between tests in one JVM, so a test that ends part
        // way to the gate or with a reward would shift the next test's ad gate.
        SettingsAlien.COUNTER = 0;
        VellalorReward.unlockreward = false;
    }

    @After
    public void restoreNetwork() {
        SettingsAlien.SELECT_ADS = selectAds;
    }

    /**
     * The launch intent carries no position extra, so this shows where DetailActivity starts by
     * default; setup takes it through create, start and resume to a visible state.
     */
    private static DetailActivity fromLauncher() {
        Context app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(DetailActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    /**
     * Returns the controller, not the activity, so a test can pause, resume or recreate it.
     */
    private static ActivityController<DetailActivity> at(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("position", position);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The bookmark icon's tag reads "gray" or "red" to tell whether the shown guide is saved,
     * which is easier to check than the drawable.
     */
    private static Object bookmarkTag(Activity activity) {
        return activity.findViewById(R.id.imgbookmark).getTag();
    }

    private static ShadowWebView web(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webguide));
    }

    /**
     * GuideView.show adds the balloon as the decor view's last child, so any other last child
     * means no balloon is up and null is returned.
     */
    private static GuideView balloon(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View last = decor.getChildAt(decor.getChildCount() - 1);
        return last instanceof GuideView ? (GuideView) last : null;
    }

    private static String balloonTitle(Activity activity) {
        // In GuideView the balloon box is child 0 and the title is the box's child 0.
        return ((TextView) ((ViewGroup) balloon(activity).getChildAt(0)).getChildAt(0)).getText().toString();
    }

    // As a focused WebView hands a key to its OnKeyListener, which Robolectric's stand-in WebView
    // leaves out, and on to the activity when the listener does not use it.
    private static void pressBack(Activity activity) {
        View webView = activity.findViewById(R.id.webguide);
        // View keeps its key listener in the private ListenerInfo object with no public getter, so
        // it is read by reflection and depends on those field names.
        View.OnKeyListener onKey = ReflectionHelpers.getField(ReflectionHelpers.getField(webView, "mListenerInfo"), "mOnKeyListener");
        // Both halves are sent because the activity acts on back only at the key-up of a press
        // whose key-down it tracked through the dispatcher state.
        for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
            // A listener that returns true, as when the page can go back, keeps the key from the
            // activity.
            if (!onKey.onKey(webView, KeyEvent.KEYCODE_BACK, key))
                key.dispatch(activity, activity.getWindow().getDecorView().getKeyDispatcherState(), activity);
        }
    }

    @Test
    public void launcherOpensTheFirstShippedGuide() {
        DetailActivity activity = fromLauncher();

        assertEquals("Getting Started", text(activity, R.id.txttitledetail));
        assertEquals("Basics", text(activity, R.id.txttitlecat));
        // Raw HTML is loaded as data with STYLE in front; the first shipped guide starts with its
        // title in an h2.
        assertTrue(web(activity).getLastLoadDataWithBaseURL().data.startsWith(STYLE + "<h2>Getting Started</h2>"));
    }

    @Test
    public void addressesLoadAsPagesAndTheRestAsHtml() {
        // Gson reads this unquoted JSON leniently and leaves titles and categories null; the list
        // replaces the shipped one for this test only, as each test gets a new application.
        GuideAdapter.mFilteredList = Arrays.asList(new Gson().fromJson("[{detail_url:'https://guides.test/a'},"
                + "{detail_url:'http://guides.test/b'},{detail_url:'<p>raw</p>'}]", Guide[].class));

        assertEquals("https://guides.test/a", web(at(0).get()).getLastLoadedUrl());
        DetailActivity activity = at(1).get();
        assertEquals("http://guides.test/b", web(activity).getLastLoadedUrl());
        // Next from index 1 reaches the raw-HTML guide at index 2.
        click(activity, R.id.imgnext);
        assertEquals(STYLE + "<p>raw</p>", web(activity).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void rotationKeepsTheGuideSteppedTo() {
        ActivityController<DetailActivity> controller = at(0);
        click(controller.get(), R.id.imgnext);

        // recreate destroys the activity and builds a new one as a rotation does, with the
        // original intent at position 0, so the stepped-to position must come back through saved
        // state.
        controller.recreate();

        // Crystal Farming is the shipped guide one step after index 0.
        assertEquals("Crystal Farming", text(controller.get(), R.id.txttitledetail));
    }

    @Test
    public void nextAndBackWrapRoundAtBothEnds() {
        DetailActivity activity = fromLauncher();

        // Back from index 0 wraps to the last guide, and next from there wraps back to the first.
        click(activity, R.id.imgback);
        assertEquals("Boss Fights", text(activity, R.id.txttitledetail));
        assertEquals("file:///android_asset/boss.html", web(activity).getLastLoadedUrl());
        click(activity, R.id.imgnext);
        assertEquals("Getting Started", text(activity, R.id.txttitledetail));
    }

    @Test
    public void adGateShowsWhenDueAndHidesOnResumeOnceRewarded() {
        ActivityController<DetailActivity> controller = at(0);
        DetailActivity activity = controller.get();
        View gate = activity.findViewById(R.id.layoutads);

        // With INTERVAL 3 and COUNTER at 0, the first three steps leave the gate hidden; the
        // fourth, a back step here, shows it and sets COUNTER back to 0.
        for (int step = 0; step < SettingsAlien.INTERVAL; step++)
            click(activity, R.id.imgnext);
        assertEquals(View.GONE, gate.getVisibility());
        click(activity, R.id.imgback);
        assertEquals(View.VISIBLE, gate.getVisibility());
        assertEquals(0, SettingsAlien.COUNTER);

        // Resuming without a reward keeps the gate up.
        controller.pause().resume();
        assertEquals(View.VISIBLE, gate.getVisibility());
        // Under ADMOB the button calls the reward stub, which sets unlockreward at once; the next
        // resume hides the gate and clears the flag.
        click(activity, R.id.btads);
        controller.pause().resume();
        assertEquals(View.GONE, gate.getVisibility());
        assertFalse(VellalorReward.unlockreward);
    }

    @Test
    public void bannerSlotFollowsTheSelectedNetwork() {
        ViewGroup slot = fromLauncher().findViewById(R.id.layads);
        // The ADMOB placeholder names the main banner unit id.
        assertTrue(((TextView) slot.getChildAt(0)).getText().toString().contains(SettingsAlien.MAIN_ADS_BANNER));

        // An -NB network and an unknown name add nothing to the slot, and under an unknown name
        // the reward button grants no reward.
        SettingsAlien.SELECT_ADS = "APPLOVIN-M-NB";
        assertEquals(0, ((ViewGroup) fromLauncher().findViewById(R.id.layads)).getChildCount());
        SettingsAlien.SELECT_ADS = "NONE";
        DetailActivity activity = fromLauncher();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.layads)).getChildCount());
        click(activity, R.id.btads);
        assertFalse(VellalorReward.unlockreward);
    }

    @Test
    public void bookmarkSavesAndRemovesTheShownGuide() {
        DetailActivity activity = fromLauncher();
        // A guide that is not saved starts gray.
        assertEquals("gray", bookmarkTag(activity));

        click(activity, R.id.imgbookmark);
        assertEquals("red", bookmarkTag(activity));
        // The stored list holds the first shipped guide alone, compared by Guide.equals against
        // the copies read back.
        assertEquals(GuideAdapter.mFilteredList.subList(0, 1), new SharedPreference().getFavorites(activity));
        click(activity, R.id.imgbookmark);
        assertEquals("gray", bookmarkTag(activity));
        // Removing the last favorite stores an empty list, so getFavorites gives an empty list
        // rather than null.
        assertTrue(new SharedPreference().getFavorites(activity).isEmpty());
    }

    @Test
    public void bookmarkIconFollowsTheGuideAfterNextAndBack() {
        DetailActivity activity = fromLauncher();
        click(activity, R.id.imgbookmark);

        click(activity, R.id.imgnext);
        // Next sets the icon for the new guide, gray here although the first guide is saved.
        assertEquals("gray", bookmarkTag(activity));
        click(activity, R.id.imgbookmark);
        click(activity, R.id.imgback);
        assertEquals("red", bookmarkTag(activity));
        // This unsaves the first guide, leaving only the second stored.
        click(activity, R.id.imgbookmark);

        assertEquals(GuideAdapter.mFilteredList.subList(1, 2), new SharedPreference().getFavorites(activity));
        // A new activity opened at index 1 reads the saved state from storage and starts red.
        assertEquals("red", bookmarkTag(at(1).get()));
    }

    @Test
    public void balloonTourLeftEarlyComesBackAndEndsAfterTheLast() {
        // Dismissing only the first balloon of the first launch leaves the tour unfinished, so the
        // next launch starts it again.
        balloon(fromLauncher()).performClick();
        DetailActivity activity = fromLauncher();

        assertEquals("Bookmark", balloonTitle(activity));
        balloon(activity).performClick();
        assertEquals("Back", balloonTitle(activity));
        balloon(activity).performClick();
        assertEquals("Next", balloonTitle(activity));
        // The "open" flag in the MyAwesomeScore preferences stays 0 until the last balloon goes.
        assertEquals(0, activity.getSharedPreferences("MyAwesomeScore", Context.MODE_PRIVATE).getInt("open", 0));
        balloon(activity).performClick();
        // Dismissing the Next balloon ends the tour and sets the flag to 1, so no later launch
        // shows a balloon.
        assertNull(balloon(activity));
        assertEquals(1, activity.getSharedPreferences("MyAwesomeScore", Context.MODE_PRIVATE).getInt("open", 0));
        assertNull(balloon(fromLauncher()));
    }

    @Test
    public void linksStayInThePageAndBackStepsThroughItsHistory() {
        DetailActivity activity = at(2).get();
        WebView webView = activity.findViewById(R.id.webguide);
        // Returning true means the client handled the link itself, loading it into the same
        // WebView.
        assertTrue(web(activity).getWebViewClient().shouldOverrideUrlLoading(webView, "file:///android_asset/boss.html#queen"));
        assertEquals("file:///android_asset/boss.html#queen", web(activity).getLastLoadedUrl());

        // Two history entries let the first back press go back within the page; Robolectric's
        // goBack then leaves one entry, so the second press reaches the activity, which finishes.
        web(activity).pushEntryToHistory("file:///android_asset/boss.html");
        web(activity).pushEntryToHistory("file:///android_asset/boss.html#queen");
        pressBack(activity);
        assertEquals(1, web(activity).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loadErrorGivesAToastAndABlankPage() {
        DetailActivity activity = fromLauncher();

        // The older four-argument onReceivedError is the one called here.
        web(activity).getWebViewClient().onReceivedError(activity.findViewById(R.id.webguide), -2, "offline", "https://guides.test/a");

        // The toast text is matched exactly, trailing space included.
        assertEquals("please activate internet !! ", ShadowToast.getTextOfLatestToast());
        assertEquals("about:blank", web(activity).getLastLoadedUrl());
    }

    @Test
    public void downloadLinkGoesToDownloadManager() {
        DetailActivity activity = fromLauncher();

        // The file name in the content disposition, map.pdf, becomes the name in the public
        // Download folder.
        web(activity).getDownloadListener().onDownloadStart("https://guides.test/files/map.pdf", "agent",
                "attachment; filename=map.pdf", "application/pdf", 100);

        ShadowDownloadManager manager = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, manager.getRequestCount());
        assertTrue(shadowOf(manager.getRequest(0)).getDestination().getPath().endsWith("/Download/map.pdf"));
        assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullscreenVideoCoversTheScreenUntilASecondRequest() {
        DetailActivity activity = fromLauncher();
        View decor = activity.getWindow().getDecorView();
        WebChromeClient chrome = web(activity).getWebChromeClient();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        int flags = decor.getSystemUiVisibility();
        boolean[] hidden = {false};
        View video = new View(activity);

        // No poster while no video is shown; while one is, a poster is returned.
        assertNull(chrome.getDefaultVideoPoster());
        // The video view goes straight into the decor view and the system UI flags become 3846.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertSame(decor, video.getParent());
        assertEquals(3846, decor.getSystemUiVisibility());
        assertNotNull(chrome.getDefaultVideoPoster());

        // Portrait is asked for here to check that leaving fullscreen puts back the orientation
        // saved when the video came up, landscape, not the current one.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // A second onShowCustomView while a video is up leaves fullscreen: the first video is
        // removed, the saved flags restored, its hide callback run and the poster cleared.
        chrome.onShowCustomView(new View(activity), () -> { });
        assertNull(video.getParent());
        assertEquals(flags, decor.getSystemUiVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue(hidden[0]);
        assertNull(chrome.getDefaultVideoPoster());
    }
}
