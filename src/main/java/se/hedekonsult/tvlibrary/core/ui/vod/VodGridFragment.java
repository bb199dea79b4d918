package se.hedekonsult.tvlibrary.core.ui.vod;

import androidx.leanback.widget.d_2;

public class VodGridFragment {
    public static class ItemsFragment {
        public final d_2 adapter = new d_2();
    }
}
