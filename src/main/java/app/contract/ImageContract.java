/*
 * Holds fixed content URIs, all under one images authority, one per kind of artwork, and builds
 * per-item URIs from three of them. Each builder appends the numeric id as a path segment with
 * ContentUris.withAppendedId and then an action_id query parameter, so a provider can read both
 * the item and the requested action from one URI.
 */
package app.contract;

import android.content.ContentUris;
import android.net.Uri;

import app.util.UriFactory;

public final class ImageContract {
    /**
     * Built once at class load by UriFactory.buildUri from scheme, authority and path; the other
     * nine base URIs are built the same way.
     */
    public static final Uri channelUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.images", "/channel");
    public static final Uri programUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.images", "/program");
    public static final Uri scheduleUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.images", "/schedule");
    public static final Uri timerUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.images", "/timer");
    public static final Uri recordingUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.images", "/recording");
    public static final Uri movieUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.images", "/movie");
    public static final Uri movieBackgroundUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.images", "/movie_background");
    public static final Uri seriesUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.images", "/series");
    public static final Uri seriesBackgroundUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.images", "/series_background");
    public static final Uri seriesEpisodeUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.images", "/series_episode");

    /**
     * For example, actionId 2 and channelId 15 give the channel URI with path segment 15 and query
     * action_id=2.
     */
    public static Uri buildChannelUri(int actionId, long channelId) {
        return ContentUris.withAppendedId(channelUri, channelId).buildUpon()
                .appendQueryParameter("action_id", String.valueOf(actionId))
                .build();
    }

    public static Uri buildProgramUri(int actionId, long programId) {
        return ContentUris.withAppendedId(programUri, programId).buildUpon()
                .appendQueryParameter("action_id", String.valueOf(actionId))
                .build();
    }

    /**
     * The id parameter is called programId but is appended to recordingUri, not programUri.
     */
    public static Uri buildRecordingUri(int actionId, long programId) {
        return ContentUris.withAppendedId(recordingUri, programId).buildUpon()
                .appendQueryParameter("action_id", String.valueOf(actionId))
                .build();
    }
}
