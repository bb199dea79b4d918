// Stand-in for AndroidX Preference's PreferenceFragmentCompat: a fragment holding its preferences in order.
package androidx.preference;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PreferenceFragmentCompat extends Fragment {
    private final List<Preference> preferences = new ArrayList<>();

    public void addPreference(Preference preference) {
        preferences.add(preference);
    }

    public List<Preference> getPreferences() {
        return preferences;
    }

    /** The preference with the given key, or null. */
    public Preference findPreference(CharSequence key) {
        for (Preference preference : preferences) {
            if (key.toString().equals(preference.getKey())) {
                return preference;
            }
        }
        return null;
    }
}
