/*
 * Checks two EPG behaviours. Binding an item view at position 2 and then signalling that it is
 * ready must save the guide's layout state, including the focus position, record the selection,
 * and notify a one-item change at the bound position. EpgCallback.invoke must forward its media
 * item and reason to onMediaItemTransition.
 */
package app.epg.ui;

import static org.junit.Assert.*;

import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.hedekonsult.sparkll.epg.EpgGuide;
import widget.ItemView;

@RunWith(RobolectricTestRunner.class)
public class EpgCallbackTest {
    @Test
    public void readyItemStoresStateAndRefreshesItself() {
        EpgGuide guide = new EpgGuide();
        // The focus position 4 differs from the bound position 2, so each assertion shows which
        // value lands where.
        guide.layoutManager.focusPosition = 4;
        int[] range = {-1, -1};
        guide.adapter.registerObserver((start, count) -> {
            range[0] = start;
            range[1] = count;
        });
        ItemView view = new ItemView(RuntimeEnvironment.getApplication());
        new EpgGuide.ItemBinder(guide).bind(view, 2);
        view.onItemReady();
        assertEquals(4, ((Bundle) guide.layoutState).getInt("focusPosition"));
        assertEquals(2, guide.selectedPosition);
        assertArrayEquals(new int[] {2, 1}, range);
    }

    @Test
    public void invokePassesMediaItemTransition() {
        MediaItem item = new MediaItem("item");
        Object[] received = new Object[2];
        // The other listener methods are left empty so only the transition callback records
        // anything.
        new EpgCallback(item, 3).invoke(new Player.Listener() {
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                received[0] = mediaItem;
                received[1] = reason;
            }

            public void f() {
            }

            public void J(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
            }
        });
        assertArrayEquals(new Object[] {item, 3}, received);
    }
}
