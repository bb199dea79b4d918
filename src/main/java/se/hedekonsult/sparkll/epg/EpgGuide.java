/*
 * Holds an EPG grid's layout manager, adapter, saved layout state and selected position.
 * ItemBinder ties each item view to an EpgCallback for that item's position.
 */
package se.hedekonsult.sparkll.epg;

import android.os.Parcelable;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.GridLayoutManager;

import app.epg.ui.EpgCallback;
import widget.ItemView;

public class EpgGuide {
    public final GridLayoutManager layoutManager = new GridLayoutManager();
    public final ArrayObjectAdapter adapter = new ArrayObjectAdapter();
    public Parcelable layoutState;
    public int selectedPosition;

    public static final class ItemBinder {
        public final EpgGuide parent;

        public ItemBinder(EpgGuide parent) {
            this.parent = parent;
        }

        /**
         * Replaces any earlier listener on the view, so a recycled view reports only the position
         * it was last bound to.
         */
        public void bind(ItemView view, int position) {
            view.setReadyListener(new EpgCallback(this, position));
        }
    }
}
