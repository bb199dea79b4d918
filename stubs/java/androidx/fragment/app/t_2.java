// Stand-in for AndroidX's FragmentActivity: an Activity with a fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class t_2 extends Activity {
    private a0_2 fragmentManager;

    public a0_2 getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new a0_2(this);
        }
        return fragmentManager;
    }
}
