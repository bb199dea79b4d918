/*
 * Exposes the one content URI for timer rows under the extended authority.
 */
package app.contract;

import android.net.Uri;

import app.util.UriFactory;

public final class TimerContract {
    public static final Uri timerUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.extended", "/timer");
}
