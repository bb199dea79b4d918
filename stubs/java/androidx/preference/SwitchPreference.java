// Stand-in for AndroidX Preference's SwitchPreference: a preference with a checked state.
package androidx.preference;

public class SwitchPreference extends Preference {
    private boolean checked;

    public SwitchPreference(String key, CharSequence title) {
        super(key, title);
    }

    public boolean isChecked() {
        return checked;
    }

    /** Sets the checked state. */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
