package com.renvavo.NewUI;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.renvavo.NewUI.web.RTXAdsView;
import com.renvavo.spark195.MODS.activity.SplashRTX;
import com.renvavo.spark195.MODS.web.Sports_Listing;
import com.renvavo.spark195.mPanelURL;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import panel.PanelServer;
import se.hedekonsult.sparkll.MainActivity;
import se.hedekonsult.sparkll.R;
import se.hedekonsult.sparkll.SettingsActivity;
import se.hedekonsult.tvlibrary.core.ui.GlobalSearchActivity;
import se.hedekonsult.tvlibrary.core.ui.vod.MoviesActivity;
import se.hedekonsult.tvlibrary.core.ui.vod.SeriesActivity;

@RunWith(RobolectricTestRunner.class)
public class NewUIActivityTest {
    @Before
    public void panel() throws Exception {
        mPanelURL.mApiUrl = mNewPanel.mnewPnale = PanelServer.start();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static ActivityController<NewUIActivity> home(String sourceList) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("source_list", sourceList).putStringSet("sources", Collections.singleton("3")).commit();
        return Robolectric.buildActivity(NewUIActivity.class).setup();
    }

    private static String started(NewUIActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void homeShowsWidgetsAndAdAndStaysWithSources() {
        NewUIActivity activity = home("2;5").get();
        ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Date now = new Date();
        assertEquals(new SimpleDateFormat("MMMM - yyyy").format(now), ((TextView) layout.getChildAt(0)).getText().toString());
        assertEquals(new SimpleDateFormat("dd").format(now), ((TextView) layout.getChildAt(1)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(new SimpleDateFormat("hh:mm a").format(new Date()), ((TextView) layout.getChildAt(2)).getText().toString());
        RTXAdsView ad = (RTXAdsView) layout.getChildAt(layout.getChildCount() - 1);
        assertEquals(mNewPanel.mnewPnale + "api/adview.php", shadowOf(ad).getLastLoadedUrl());
        shadowOf(ad).getWebViewClient().onPageFinished(ad, RTXAdsView.DEFAULT_URL);
        Animation fadeIn = ad.getAnimation();
        assertEquals(1000, fadeIn.getDuration());
        assertNull(started(activity));
    }

    @Test
    public void noStoredSourcesOpensMainActivity() {
        assertEquals(MainActivity.class.getName(), started(home("").get()));
        assertNull(started(home(null).get()));
    }

    @Test
    public void buttonsOpenTheirScreens() {
        NewUIActivity activity = home("2").get();
        int[] buttons = {R.id.movies, R.id.tv, R.id.series, R.id.settings, R.id.search, R.id.sports};
        Class<?>[] screens = {MoviesActivity.class, MainActivity.class, SeriesActivity.class, SettingsActivity.class,
                GlobalSearchActivity.class, Sports_Listing.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (i == 0) assertEquals(255, intent.getIntExtra("sync_internal", 0));
            if (i == 1) assertEquals("onlytv", intent.getStringExtra("account"));
            if (i == 4) assertEquals(31, intent.getIntExtra("type", 0));
        }
    }

    @Test
    public void addAccountReloadsPortalsThenOpensMainActivity() {
        NewUIActivity activity = home("2").get();
        SplashRTX.rtxrebrand.clear();
        activity.findViewById(R.id.add_account).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, SplashRTX.rtxrebrand.size());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("add", intent.getStringExtra("account"));
    }

    @Test
    public void extraButtonStartsTheAppOrToasts() {
        NewUIActivity activity = home("2").get();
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
        NewUIActivity.disablecosed();
        controller.destroy();
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals("0", prefs.getString("validate_closing", null));
        assertEquals("true", prefs.getString("closedme", null));
    }

    @Test
    public void addAccountScreenShowsItsLayout() {
        AddAccount screen = Robolectric.buildActivity(AddAccount.class).setup().get();
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(screen.getString(R.string.add_account), ((TextView) layout.getChildAt(0)).getText().toString());
    }
}
