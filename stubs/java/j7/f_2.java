// Stand-in for the app-services library's app object: context a; b() fails once the app is deleted.
package j7;

import android.content.Context;

public final class f_2 {
    public final Context a;
    public boolean deleted;

    public f_2(Context context) {
        this.a = context;
    }

    public void b() {
        if (deleted) {
            throw new IllegalStateException("App was deleted");
        }
    }
}
