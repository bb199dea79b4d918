/*
 * When run, sets the fragment's status to null, which marks the last change count as cleared; it
 * touches nothing else.
 */
package se.hedekonsult.sparkll.epg;

/** Clears the categories screen's status. */
public final class DelayedStatusTask implements Runnable {
    private final CategoriesManageActivity.SettingsFragment.PrefsFragment fragment;

    public DelayedStatusTask(CategoriesManageActivity.SettingsFragment.PrefsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.status = null;
    }
}
