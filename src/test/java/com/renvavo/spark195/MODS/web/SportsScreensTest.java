package com.renvavo.spark195.MODS.web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewProvider;

import com.renvavo.NewUI.mNewPanel;
import com.renvavo.spark195.mPanelURL;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class SportsScreensTest {
    private String base;

    @Before
    public void panel() throws Exception {
        base = mPanelURL.mApiUrl = mNewPanel.mnewPnale = PanelServer.start();
    }

    private static WebView webView(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        return (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void eachScreenShowsItsPanelPage() {
        Object[][] screens = {
                {Sports_Listing.class, "sport.php"}, {com.renvavo.NewUI.web.Sports_Listing.class, "sport.php"},
                {Top_Sport_Today.class, "sport_top.php"}, {com.renvavo.NewUI.web.Top_Sport_Today.class, "sport_top.php"},
                {Today_all_TV_Sport.class, "sport_tv_today.php"}, {com.renvavo.NewUI.web.Today_all_TV_Sport.class, "sport_tv_today.php"}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked") Class<? extends Activity> activity = (Class<? extends Activity>) screen[0];
            assertEquals(base + "api/" + screen[1], shadowOf(webView(activity)).getLastLoadedUrl());
        }
        Activity context = Robolectric.buildActivity(Activity.class).get();
        assertEquals(base + "api/sport.php", shadowOf(new com.renvavo.NewUI.web.RTXWebView(context)).getLastLoadedUrl());
        assertEquals(base + "api/sport_top.php", shadowOf(new com.renvavo.NewUI.web.RTXWebView_top_today(context)).getLastLoadedUrl());
        assertEquals(base + "api/sport_tv_today.php", shadowOf(new com.renvavo.NewUI.web.RTXWebView_all_today(context)).getLastLoadedUrl());
    }

    /** Gives the page a content height, as a loaded page would have. */
    private static void contentHeight(WebView view, int height) {
        Object provider = ReflectionHelpers.getField(view, "mProvider");
        ReflectionHelpers.setField(view, "mProvider", Proxy.newProxyInstance(WebViewProvider.class.getClassLoader(),
                new Class<?>[] {WebViewProvider.class}, (proxy, method, args) ->
                        method.getName().equals("getContentHeight") ? height
                                : method.getName().equals("getScale") ? 1f : method.invoke(provider, args)));
    }

    private static int scrollAfter(WebView view, int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return view.getScrollY();
    }

    @Test
    public void finishedPageScrollsDownUntilTheEndOrStop() throws Exception {
        Class<?>[] views = {RTXWebView.class, RTXWebView_top_today.class, RTXWebView_all_today.class,
                com.renvavo.NewUI.web.RTXWebView.class, com.renvavo.NewUI.web.RTXWebView_top_today.class,
                com.renvavo.NewUI.web.RTXWebView_all_today.class};
        for (Class<?> type : views) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            WebView view = (WebView) type.getConstructor(android.content.Context.class).newInstance(activity);
            activity.setContentView(view);
            shadowOf(Looper.getMainLooper()).idle();
            contentHeight(view, view.getHeight() + 2);
            shadowOf(view).getWebViewClient().onPageFinished(view, shadowOf(view).getLastLoadedUrl());
            assertEquals(type.getName(), 1, scrollAfter(view, 100));
            assertEquals(2, scrollAfter(view, 1000));
            contentHeight(view, 1000);
            shadowOf(view).getWebViewClient().onPageFinished(view, shadowOf(view).getLastLoadedUrl());
            assertEquals(3, scrollAfter(view, 100));
            type.getMethod("stopScrolling").invoke(view);
            assertEquals(3, scrollAfter(view, 1000));
        }
    }
}
