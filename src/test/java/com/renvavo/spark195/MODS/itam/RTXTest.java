package com.renvavo.spark195.MODS.itam;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renvavo.spark195.MODS.LIGHT.MyAsyncTask;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class RTXTest {
    @Test
    public void myAsyncTaskHandsOnTheBodyOrNull() throws Exception {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        List<String> results = new ArrayList<>();
        new MyAsyncTask(results::add).execute(PanelServer.start() + "api/sport.php");
        new MyAsyncTask(results::add).execute(PanelServer.start() + "api/missing.php");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("<html><body><h1>Sports</h1></body></html>\n", results.get(0));
        assertNull(results.get(1));
    }

    @Test
    public void pushDnsFillsTheArrayThatFindsAddsAndRemoves() {
        RTXArry<RTXModle> portals = new RTXArry<>();
        RTX.pushDNS(portals, "{\"portals\":[{\"rtxnames\":\"A\",\"rtxurls\":\"http://a/\"},{\"rtxnames\":\"B\"}]}");
        assertEquals(1, portals.size());
        assertEquals("http://a/", portals.getDNSUrlByDNSName("A"));
        assertNull(portals.getDNSUrlByDNSName("B"));
        assertFalse(portals.addIfNotPresent(portals.get(0)));
        RTXModle other = new RTXModle();
        other.DNSName = "C";
        assertTrue(portals.addIfNotPresent(other));
        assertTrue(portals.removeByValue(other));
        assertEquals(1, portals.size());
        RTX.pushDNS(portals, "{}");
        assertTrue(portals.isEmpty());
    }
}
