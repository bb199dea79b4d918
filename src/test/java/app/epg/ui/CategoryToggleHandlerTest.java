/*
 * Tests three separate behaviours: the category screen's "all categories" switch, starting a
 * stream from a local panel server, and CategoryToggleHandler used both as a rescheduling task and
 * as a listener event. addSource points source 5 at a freshly started PanelServer through the
 * default shared preferences. The category tests insert rows through the content provider and read
 * them back ordered by id.
 */
package app.epg.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.os.Looper;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.preference.SwitchPreference;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import app.provider.uri.CategoryUris;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedLooper;
import se.hedekonsult.sparkll.epg.CategoriesManageActivity;
import se.hedekonsult.sparkll.epg.CategoriesManageActivity.SettingsFragment.PrefsFragment;
import stream.StreamInfo;

@RunWith(RobolectricTestRunner.class)
public class CategoryToggleHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The package name plus "_preferences" is the default shared preferences file; source_list
     * names source 5, and 5_url holds the server's base URL.
     */
    private void addSource() throws Exception {
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit()
                .putString("source_list", "5").putString("5_url", panel.PanelServer.start()).commit();
    }

    private void addCategory(long id, String name, boolean enabled) {
        model.Category.Builder b = new model.Category.Builder();
        b.id = id;
        b.sourceId = 5;
        b.name = name;
        b.enabled = enabled;
        app.getContentResolver().insert(CategoryUris.categoryUri, mapper.CategoryMapper.toContentValues(b.build()));
    }

    /**
     * Concatenates the enabled column of each category row ordered by id; News enabled and Sport
     * disabled gives "10".
     */
    private String stored() {
        StringBuilder s = new StringBuilder();
        try (Cursor c = app.getContentResolver().query(CategoryUris.categoryUri, null, null, null, "id")) {
            while (c.moveToNext()) s.append(c.getInt(c.getColumnIndex("enabled")));
        }
        return s.toString();
    }

    private String switches(PrefsFragment f) {
        return "" + ((SwitchPreference) f.findPreference("category_1")).isChecked() + ((SwitchPreference) f.findPreference("category_2")).isChecked();
    }

    @Test
    public void toggleAllCategories() throws Exception {
        addSource();
        addCategory(1, "News", true);
        addCategory(2, "Sport", false);
        // Three preferences are expected: the "all" switch plus one per category.
        CategoriesManageActivity activity = Robolectric.buildActivity(CategoriesManageActivity.class).setup().get();
        PrefsFragment f = (PrefsFragment) activity.getSupportFragmentManager().byContainer.get(android.R.id.content);
        assertEquals(3, f.getPreferences().size());
        assertEquals("Sport", f.findPreference("category_2").getTitle());
        android.content.SharedPreferences prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);

        // Without the purchased feature, the click is rejected: it returns false, the rows and
        // switches are unchanged, and no status is set.
        assertFalse(f.findPreference("category_all").performClick());
        assertEquals("10", stored());
        assertEquals("truefalse", switches(f));
        assertNull(f.status);

        // With the feature purchased and a stale per-category override stored for Sport, the click
        // enables everything. Rows read "11", status is 0, and the override key is removed.
        billing.Billing.setPurchased(PrefsFragment.FEATURE, true);
        prefs.edit().putBoolean("5_category_Sport", false).commit();
        assertTrue(f.findPreference("category_all").performClick());
        assertEquals("11", stored());
        assertEquals("truetrue", switches(f));
        assertEquals(Integer.valueOf(0), f.status);
        assertFalse(prefs.contains("5_category_Sport"));

        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        main.idleFor(Duration.ofSeconds(3));
        assertTrue(f.findPreference("category_all").performClick());
        // The purchase flag is static, so it is reset right after the click that needs it.
        billing.Billing.setPurchased(PrefsFragment.FEATURE, false);
        // The second click disables everything: "00", News stored as false, and status 2.
        assertEquals("00", stored());
        assertEquals("falsefalse", switches(f));
        assertFalse(prefs.getBoolean("5_category_News", true));
        assertEquals(Integer.valueOf(2), f.status);
        // Status 2 survives 3 seconds and is cleared by 5 seconds after the click.
        main.idleFor(Duration.ofSeconds(3));
        assertEquals(Integer.valueOf(2), f.status);
        main.idleFor(Duration.ofSeconds(2));
        assertNull(f.status);
    }

    /**
     * Polls the main looper in 100 ms steps for up to 10 seconds of wall-clock time until the
     * stream callback fires. It then demands exactly one result, which may be null.
     */
    private StreamInfo start(int index) throws Exception {
        addSource();
        List<StreamInfo> got = new ArrayList<>();
        new provider.StreamProvider(sources.Source.load(app, 5)).startStream(index, got::add);
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + 10000; got.isEmpty() && System.currentTimeMillis() < end; ) {
            main.poll(100);
            main.idle();
        }
        assertEquals(1, got.size());
        return got.get(0);
    }

    @Test
    public void startStream() throws Exception {
        // Index 1 is a Widevine stream with a license URL and User-Agent header, index 2 is a
        // clear HLS URL, and indexes 3, 4 and 9 all yield null.
        StreamInfo drm = start(1);
        assertEquals("widevine", drm.drm);
        assertEquals("http://127.0.0.1/license/1", drm.licenseUrl);
        assertEquals("Sparkll", drm.headers.get("User-Agent"));
        StreamInfo clear = start(2);
        assertEquals("http://127.0.0.1/live/2.m3u8", clear.url);
        assertNull(clear.drm);
        assertNull(start(3));
        assertNull(start(4));
        assertNull(start(9));
    }

    @Test
    public void rescheduleAndInvoke() {
        WorkScheduler scheduler = new WorkScheduler();
        TransportContext context = new TransportContext("cct");
        // Constructed with 2, the handler must reschedule the context with 3.
        new CategoryToggleHandler(new Uploader(scheduler), 2, context, 0).execute();
        assertArrayEquals(new Object[] {context, 3}, scheduler.scheduled.get(0));

        List<String> calls = new ArrayList<>();
        ListenerSet listeners = new ListenerSet();
        listeners.add(new Player.Listener() {
            public void onMediaItemTransition(MediaItem item, int reason) {}
            public void f() { calls.add("f"); }
            public void J(int reason, Player.PositionInfo old, Player.PositionInfo now) { calls.add("J" + reason + old.mediaItemIndex + now.mediaItemIndex); }
        });
        // Built from reason 1 and positions 0 and 4, this event calls f and then J with those
        // values, recorded as "J104". The four-argument form below calls N instead.
        listeners.sendEvent(new CategoryToggleHandler(1, new Player.PositionInfo(0, 0), new Player.PositionInfo(4, 0)));
        listeners = new ListenerSet();
        listeners.add(new AnalyticsListener() {
            public void N() { calls.add("N"); }
            public void onPlayerReleased(AnalyticsListener.EventTime t) {}
        });
        listeners.sendEvent(new CategoryToggleHandler(null, 0, null, 3));
        assertEquals(List.of("f", "J104", "N"), calls);
    }
}
