// Stand-in for Leanback's GridLayoutManager: onSaveInstanceState() saves its state (the focused position).
package androidx.leanback.widget;

import android.os.Bundle;
import android.os.Parcelable;

public class GridLayoutManager {
    public int focusPosition;

    public Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putInt("focusPosition", focusPosition);
        return state;
    }
}
