/*
 * Checks that six sports screens, three per package, each load their page from a local panel
 * server and scroll it once loading finishes. A reflective proxy fakes the WebView's content
 * height, and the paused main looper is advanced by set times between reads of the scroll
 * position.
 */
package com.renvavo.spark195.MODS.web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.*;

import com.renvavo.NewUI.mNewPanel;
import com.renvavo.spark195.mPanelURL;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class SportsScreensTest {
    private String base;

    @Before
    public void panel() throws Exception {
        // The server's URL is the base of every expected page address.
        base = mPanelURL.mApiUrl = mNewPanel.mnewPnale = PanelServer.start();
    }

    private static void contentHeight(WebView view, int height) {
        Object provider = ReflectionHelpers.getField(view, "mProvider");
        // Replaces the provider with a proxy that reports the given content height and a scale of
        // 1, and passes every other call to the original provider.
        ReflectionHelpers.setField(view, "mProvider", Proxy.newProxyInstance(WebViewProvider.class.getClassLoader(),
                new Class<?>[] {WebViewProvider.class}, (proxy, method, args) ->
                        method.getName().equals("getContentHeight") ? height
                                : method.getName().equals("getScale") ? 1f : method.invoke(provider, args)));
    }

    private static int scrollAfter(WebView view, int ms) {
        // The paused looper runs posted tasks only when idled; idleFor first advances its clock by
        // ms, then runs what falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return view.getScrollY();
    }

    @Test
    public void eachScreenShowsItsPanelPageAndScrollsItAfterLoading() {
        String[] pages = {"sport.php", "sport_top.php", "sport_tv_today.php"};
        List<Class<? extends Activity>> screens = Arrays.asList(Sports_Listing.class, Top_Sport_Today.class, Today_all_TV_Sport.class,
                com.renvavo.NewUI.web.Sports_Listing.class, com.renvavo.NewUI.web.Top_Sport_Today.class,
                com.renvavo.NewUI.web.Today_all_TV_Sport.class);
        for (int i = 0; i < screens.size(); i++) {
            Activity activity = Robolectric.buildActivity(screens.get(i)).setup().get();
            WebView view = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            String url = shadowOf(view).getLastLoadedUrl();
            // i % 3 maps the screens of both packages, which are listed in the same order, onto
            // the three pages.
            assertEquals(base + "api/" + pages[i % 3], url);
            // Two pixels taller than the view: the scroll is expected to reach 1 after 100 ms and
            // stop at 2.
            contentHeight(view, view.getHeight() + 2);
            shadowOf(view).getWebViewClient().onPageFinished(view, url);
            assertEquals(1, scrollAfter(view, 100));
            assertEquals(2, scrollAfter(view, 1000));
            // A taller page and another finish: scrolling resumes from 2 to 3, and stopScrolling
            // must then hold it at 3.
            contentHeight(view, 1000);
            shadowOf(view).getWebViewClient().onPageFinished(view, url);
            assertEquals(3, scrollAfter(view, 100));
            if (view instanceof RTXWebView) ((RTXWebView) view).stopScrolling();
            if (view instanceof RTXWebView_top_today) ((RTXWebView_top_today) view).stopScrolling();
            if (view instanceof RTXWebView_all_today) ((RTXWebView_all_today) view).stopScrolling();
            assertEquals(3, scrollAfter(view, 1000));
        }
    }
}
