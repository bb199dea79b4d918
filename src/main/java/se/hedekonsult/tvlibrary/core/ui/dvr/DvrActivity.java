package se.hedekonsult.tvlibrary.core.ui.dvr;

import androidx.leanback.widget.d_2;

public class DvrActivity {
    public static class DvrFragment {
        public static class RowsFragment {
            public final d_2 adapter = new d_2();
        }
    }
}
