// Stand-in for the installations service's entry store, kept in the app's preferences.
package h9;

import android.content.Context;
import android.content.SharedPreferences;

public class c_2 {
    public enum a_2 { NOT_GENERATED, ATTEMPT_MIGRATION, UNREGISTERED, REGISTERED }

    private final SharedPreferences preferences;

    public c_2(Context context) {
        this.preferences = context.getSharedPreferences("installations", Context.MODE_PRIVATE);
    }

    /** The stored entry, NOT_GENERATED when none is stored. */
    public h9.a_2 c() {
        return new h9.a_2(preferences.getString("id", null),
                a_2.valueOf(preferences.getString("status", a_2.NOT_GENERATED.name())));
    }

    public void b(h9.a_2 entry) {
        preferences.edit().putString("id", entry.a).putString("status", entry.c.name()).commit();
    }
}
