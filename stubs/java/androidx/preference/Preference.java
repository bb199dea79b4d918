// Stand-in for AndroidX Preference's Preference: a keyed, titled item whose click goes to its listener.
package androidx.preference;

public class Preference {
    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    private final String key;
    private final CharSequence title;
    private OnPreferenceClickListener clickListener;

    public Preference(String key, CharSequence title) {
        this.key = key;
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
        this.clickListener = listener;
    }

    /** A click: asks the listener, giving its answer (false when there is none). */
    public boolean performClick() {
        return clickListener != null && clickListener.onPreferenceClick(this);
    }
}
