/*
 * Exposes the one content URI for schedule rows under the extended authority.
 */
package app.contract;

import android.net.Uri;

import app.util.UriFactory;

public final class ScheduleContract {
    public static final Uri scheduleUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.extended", "/schedule");
}
