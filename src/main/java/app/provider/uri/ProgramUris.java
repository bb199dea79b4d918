/*
 * Defines the provider URIs for programs and builds two kinds of program query: a single channel
 * over a time window, and a filter whose parameters appear only when set. Times are UTC seconds,
 * written as decimal strings.
 */
package app.provider.uri;

import android.content.ContentUris;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;

public final class ProgramUris {
    public static final Uri programUri = Uri.parse("content://se.hedekonsult.sparkll.base/program");
    public static final Uri programChannelUri = Uri.parse("content://se.hedekonsult.sparkll.base/program/channel");
    public static final Uri programFilterUri = Uri.parse("content://se.hedekonsult.sparkll.base/program/filter");
    public static final Uri programGenresUri = Uri.parse("content://se.hedekonsult.sparkll.base/program/genres");

    /**
     * The channel id becomes a path segment ahead of the window; channel 7 from 100 to 200 gives
     * program/channel/7?start_time=100&end_time=200.
     */
    public static Uri buildChannelTimeUri(long channelId, long startTimeUtcSeconds, long endTimeUtcSeconds) {
        return ContentUris.withAppendedId(programChannelUri, channelId).buildUpon()
                .appendQueryParameter("start_time", String.valueOf(startTimeUtcSeconds))
                .appendQueryParameter("end_time", String.valueOf(endTimeUtcSeconds))
                .build();
    }

    public static Uri buildProgramFilterUri(Integer sourceId, ArrayList channelIds, Long startTimeUtcSeconds, Long endTimeUtcSeconds, String query, Boolean browsable) {
        Uri.Builder builder = programFilterUri.buildUpon();
        // A null or negative source id adds no source filter.
        if (sourceId != null && sourceId >= 0) {
            builder.appendQueryParameter("source_id", String.valueOf(sourceId));
        }
        if (channelIds != null && channelIds.size() > 0) {
            // The ids are joined by their string forms, so [3, 8] becomes channels=3,8; an empty
            // list is left out.
            builder.appendQueryParameter("channels", TextUtils.join(",", channelIds));
        }
        // Times are copied without any check, so zero, negative or reversed windows pass through
        // unchanged.
        if (startTimeUtcSeconds != null) {
            builder.appendQueryParameter("start_time", String.valueOf(startTimeUtcSeconds));
        }
        if (endTimeUtcSeconds != null) {
            builder.appendQueryParameter("end_time", String.valueOf(endTimeUtcSeconds));
        }
        if (query != null) {
            builder.appendQueryParameter("query", query);
        }
        if (Boolean.TRUE.equals(browsable)) {
            builder.appendQueryParameter("browsable", "1");
        }
        return builder.build();
    }
}
