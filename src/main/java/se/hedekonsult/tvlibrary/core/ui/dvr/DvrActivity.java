/*
 * Nests a rows fragment that owns one leanback ArrayObjectAdapter, created along with the
 * fragment.
 */
package se.hedekonsult.tvlibrary.core.ui.dvr;

import androidx.leanback.widget.ArrayObjectAdapter;

public class DvrActivity {
    public static class DvrFragment {
        public static class RowsFragment {
            public final ArrayObjectAdapter adapter = new ArrayObjectAdapter();
        }
    }
}
