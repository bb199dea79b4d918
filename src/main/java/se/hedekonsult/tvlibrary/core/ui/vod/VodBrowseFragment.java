/*
 * Nests an items fragment that owns one leanback ArrayObjectAdapter, created along with the
 * fragment.
 */
package se.hedekonsult.tvlibrary.core.ui.vod;

import androidx.leanback.widget.ArrayObjectAdapter;

public class VodBrowseFragment {
    public static class ItemsFragment {
        public final ArrayObjectAdapter adapter = new ArrayObjectAdapter();
    }
}
