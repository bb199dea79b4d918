/*
 * Holds the provider URI for recorded programs.
 */
package app.provider.uri;

import android.net.Uri;

public final class RecordedProgramUris {
    public static final Uri recordedProgramUri = Uri.parse("content://se.hedekonsult.sparkll.base/recorded_program");
}
