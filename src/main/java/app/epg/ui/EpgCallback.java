/*
 * Serves two roles: as a ready callback, it moves the guide's selection; as a player event, it
 * reports a media item transition. outer and mode are read differently in each role.
 */
package app.epg.ui;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import se.hedekonsult.sparkll.epg.EpgGuide;

public final class EpgCallback implements ListenerSet.Event, widget.ItemView.ReadyListener {
    public final Object outer;
    public final int mode;

    public EpgCallback(Object outer, int mode) {
        this.outer = outer;
        this.mode = mode;
    }

    @Override
    public void onReady() {
        EpgGuide guide = ((EpgGuide.ItemBinder) outer).parent;
        // The layout state is saved before the selection changes so the scroll position can be
        // restored after the rebind.
        guide.layoutState = guide.layoutManager.onSaveInstanceState();
        guide.selectedPosition = mode;
        // Only the item at the new selected position is refreshed.
        guide.adapter.notifyItemRangeChanged(mode, 1);
    }

    @Override
    public final void invoke(Object o) {
        ((Player.Listener) o).onMediaItemTransition((MediaItem) outer, mode);
    }
}
