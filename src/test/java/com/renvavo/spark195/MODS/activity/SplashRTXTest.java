/*
 * Tests the SplashRTX start screen and its portal helpers against a local PanelServer, with
 * AsyncTask work run inline. splash sets the activity up, advances the main looper 3.3 seconds,
 * requires that the activity is finishing, and returns the next started intent, which is null when
 * none started. The portal list on SplashRTX is static, so tests that count it clear it first.
 * MyAsyncTask and the RTX parsing and list helpers are also exercised directly.
 */
package com.renvavo.spark195.MODS.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.renvavo.NewUI.*;
import com.renvavo.spark195.MODS.LIGHT.MyAsyncTask;
import com.renvavo.spark195.MODS.itam.*;
import com.renvavo.spark195.mPanelURL;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class SplashRTXTest {
    @Before
    public void panel() throws Exception {
        mPanelURL.mApiUrl = mNewPanel.mnewPnale = PanelServer.start();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static Intent splash() {
        SplashRTX splash = Robolectric.buildActivity(SplashRTX.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3300));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void loadsPortalsThenOpensHome() {
        SplashRTX.rtxrebrand.clear();
        assertEquals(NewUIActivity.class.getName(), splash().getComponent().getClassName());
        assertEquals(2, SplashRTX.rtxrebrand.size());
        assertEquals("http://127.0.0.1/backup/", SplashRTX.rtxrebrand.getDNSUrlByDNSName("Backup portal"));
    }

    @Test
    public void badAnswerOrServerDownToastsAndCloses() throws Exception {
        // Binding port 0 and closing the socket yields a local port with nothing listening on it.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Two failures are tried: a panel URL that returns the wrong content, and a closed port.
        // Each must toast "Loading failed" and close the splash without starting anything; the
        // toast record is reset between rounds.
        for (String panel : new String[] {mPanelURL.mApiUrl + "api/adview.php?", "http://127.0.0.1:" + closedPort + "/"}) {
            mPanelURL.mApiUrl = panel;
            assertNull(splash());
            assertEquals("Loading failed", ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
    }

    @Test
    public void portalHelpersFetchParseAndFind() {
        List<String> results = new ArrayList<>();
        // A page that exists returns its body with a trailing newline, while a missing page
        // delivers null; both results arrive only after the main looper idles.
        new MyAsyncTask(results::add).execute(mPanelURL.mApiUrl + "api/sport.php");
        new MyAsyncTask(results::add).execute(mPanelURL.mApiUrl + "api/missing.php");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("<html><body><h1>Sports</h1></body></html>\n", null), results);
        RTXArry<RTXModle> portals = new RTXArry<>();
        // pushDNS skips the entry that has no rtxurls, so only "A" is kept.
        RTX.pushDNS(portals, "{\"portals\":[{\"rtxnames\":\"A\",\"rtxurls\":\"http://a/\"},{\"rtxnames\":\"B\"}]}");
        assertEquals(1, portals.size());
        assertEquals("http://a/", portals.getDNSUrlByDNSName("A"));
        assertNull(portals.getDNSUrlByDNSName("B"));
        // addIfNotPresent returns false for an element already in the list and true for a new one;
        // removeByValue then removes the new one again.
        assertFalse(portals.addIfNotPresent(portals.get(0)));
        RTXModle other = new RTXModle();
        assertTrue(portals.addIfNotPresent(other));
        assertTrue(portals.removeByValue(other));
        // pushDNS replaces the list contents, so JSON without a portals array leaves the list
        // empty.
        RTX.pushDNS(portals, "{}");
        assertTrue(portals.isEmpty());
    }
}
