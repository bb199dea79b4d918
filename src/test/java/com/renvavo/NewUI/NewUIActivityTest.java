/*
 * Drives the NewUIActivity home screen under Robolectric against a local PanelServer. Before each
 * test, the server URL replaces both panel base-URL statics, and AsyncTask work runs inline. home
 * writes a source list and a one-element sources set to the default preferences before setup, so
 * onCreate sees them. started pops the next started intent and keeps it in last so tests can read
 * its extras.
 */
package com.renvavo.NewUI;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvavo.NewUI.web.RTXAdsView;
import com.renvavo.spark195.MODS.activity.SplashRTX;
import com.renvavo.spark195.MODS.web.Sports_Listing;
import com.renvavo.spark195.mPanelURL;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import panel.PanelServer;
import se.hedekonsult.sparkll.*;
import se.hedekonsult.tvlibrary.core.ui.GlobalSearchActivity;
import se.hedekonsult.tvlibrary.core.ui.vod.*;

@RunWith(RobolectricTestRunner.class)
public class NewUIActivityTest {
    @Before
    public void panel() throws Exception {
        mPanelURL.mApiUrl = mNewPanel.mnewPnale = PanelServer.start();
        // Runs AsyncTask background work on the calling thread, so panel requests finish before
        // setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static ActivityController<NewUIActivity> home(String sourceList) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("source_list", sourceList).putStringSet("sources", Collections.singleton("3")).commit();
        return Robolectric.buildActivity(NewUIActivity.class).setup();
    }

    private Intent last;

    private String started(NewUIActivity activity) {
        last = shadowOf(activity).getNextStartedActivity();
        return last == null ? null : last.getComponent().getClassName();
    }

    /**
     * Root layout of the activity's content view. On the home screen, children 0, 1 and 2 are the
     * month-year, day and clock texts, and the last child is the ad view.
     */
    private static ViewGroup layout(android.app.Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String text(ViewGroup layout, int index) {
        return ((TextView) layout.getChildAt(index)).getText().toString();
    }

    @Test
    public void homeShowsWidgetsAndAdAndStaysWithSources() {
        NewUIActivity activity = home("2;5").get();
        ViewGroup layout = layout(activity);
        assertEquals(new SimpleDateFormat("MMMM - yyyy").format(new Date()), text(layout, 0));
        assertEquals(new SimpleDateFormat("dd").format(new Date()), text(layout, 1));
        // The clock text is only filled after the main looper has advanced a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(new SimpleDateFormat("hh:mm a").format(new Date()), text(layout, 2));
        RTXAdsView ad = (RTXAdsView) layout.getChildAt(layout.getChildCount() - 1);
        assertEquals(mNewPanel.mnewPnale + "api/adview.php", shadowOf(ad).getLastLoadedUrl());
        // Finishing a page load must start an animation lasting 1000 ms on the ad view.
        shadowOf(ad).getWebViewClient().onPageFinished(ad, RTXAdsView.DEFAULT_URL);
        assertEquals(1000, ad.getAnimation().getDuration());
        assertNull(started(activity));
    }

    @Test
    public void noStoredSourcesOpensMainActivity() {
        // An empty source list opens MainActivity, while a missing one starts nothing.
        assertEquals(MainActivity.class.getName(), started(home("").get()));
        assertNull(started(home(null).get()));
    }

    @Test
    public void buttonsOpenTheirScreens() {
        NewUIActivity activity = home("2").get();
        // Buttons and target screens pair up by index; extras are also checked for movies, TV and
        // search.
        int[] buttons = {R.id.movies, R.id.tv, R.id.series, R.id.settings, R.id.search, R.id.sports};
        Class<?>[] screens = {MoviesActivity.class, MainActivity.class, SeriesActivity.class, SettingsActivity.class,
                GlobalSearchActivity.class, Sports_Listing.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), started(activity));
            if (i == 0) assertEquals(255, last.getIntExtra("sync_internal", 0));
            if (i == 1) assertEquals("onlytv", last.getStringExtra("account"));
            if (i == 4) assertEquals(31, last.getIntExtra("type", 0));
        }
    }

    @Test
    public void addAccountReloadsPortalsThenOpensMainActivity() {
        NewUIActivity activity = home("2").get();
        // The static portal list is cleared so the count of 2 comes only from this reload; the
        // dialog stays open until the main looper runs the queued work.
        SplashRTX.rtxrebrand.clear();
        activity.findViewById(R.id.add_account).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, SplashRTX.rtxrebrand.size());
        assertEquals(MainActivity.class.getName(), started(activity));
        assertEquals("add", last.getStringExtra("account"));
    }

    @Test
    public void extraButtonStartsTheAppOrToasts() {
        NewUIActivity activity = home("2").get();
        // With the target app absent, the click starts nothing and a toast appears after idling.
        // Once its component is registered, the same click launches it.
        activity.findViewById(R.id.extra_app).performClick();
        assertNull(started(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Activity not found", ShadowToast.getTextOfLatestToast());
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName(mNewPanel.packagename, mNewPanel.launchactivity));
        activity.findViewById(R.id.extra_app).performClick();
        assertEquals(mNewPanel.launchactivity, started(activity));
    }

    @Test
    public void closingFlagsAndInstalledCheck() {
        ActivityController<NewUIActivity> controller = home("2");
        NewUIActivity activity = controller.get();
        assertTrue(activity.isAppInstalled(activity.getPackageName()));
        assertFalse(activity.isAppInstalled("no.such.app"));
        // After disablecosed and destroy, the clock stops updating, so text set by hand survives 2
        // seconds of looper time. The closing values are stored as the strings "0" and "true".
        NewUIActivity.disablecosed();
        TextView clock = (TextView) layout(activity).getChildAt(2);
        controller.destroy();
        clock.setText("x");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("x", clock.getText().toString());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals("0", prefs.getString("validate_closing", null));
        assertEquals("true", prefs.getString("closedme", null));
    }

    @Test
    public void addAccountScreenShowsItsLayout() {
        AddAccount screen = Robolectric.buildActivity(AddAccount.class).setup().get();
        assertEquals("Add account", text(layout(screen), 0));
    }
}
