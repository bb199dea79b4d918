package com.renvavo.spark195.MODS.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.renvavo.NewUI.NewUIActivity;
import com.renvavo.NewUI.mNewPanel;
import com.renvavo.spark195.mPanelURL;

import java.net.ServerSocket;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class SplashRTXTest {
    @Before
    public void panel() throws Exception {
        mPanelURL.mApiUrl = mNewPanel.mnewPnale = PanelServer.start();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Runs the splash through its fade and the portal request; gives the screen it opened, if any. */
    private static Intent splash() {
        SplashRTX splash = Robolectric.buildActivity(SplashRTX.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3300));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(next != null, splash.isFinishing());
        return next;
    }

    @Test
    public void loadsPortalsThenOpensHome() {
        SplashRTX.rtxrebrand.clear();
        assertEquals(NewUIActivity.class.getName(), splash().getComponent().getClassName());
        assertEquals(2, SplashRTX.rtxrebrand.size());
        assertEquals("http://127.0.0.1/backup/", SplashRTX.rtxrebrand.getDNSUrlByDNSName("Backup portal"));
    }

    @Test
    public void badAnswerOrServerDownStaysOnSplash() throws Exception {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        for (String panel : new String[] {mPanelURL.mApiUrl + "api/adview.php?", "http://127.0.0.1:" + closedPort + "/"}) {
            mPanelURL.mApiUrl = panel;
            assertNull(splash());
        }
    }
}
