/*
 * Defines the provider URIs for channel queries and builds a filter URI that gains one query
 * parameter for each criterion that is set. Criteria that are unset or out of range are simply
 * left out, so the provider applies no filter for them.
 */
package app.provider.uri;

import android.net.Uri;
import android.text.TextUtils;

public final class ChannelUris {
    public static final Uri channelUri = Uri.parse("content://se.hedekonsult.sparkll.base/channel");
    public static final Uri channelFilterUri = Uri.parse("content://se.hedekonsult.sparkll.base/channel/filter");
    public static final Uri recentChannelUri = Uri.parse("content://se.hedekonsult.sparkll.base/channel/recent");
    public static final Uri channelSourceUri = Uri.parse("content://se.hedekonsult.sparkll.base/channel/source");
    public static final Uri channelNumberUri = Uri.parse("content://se.hedekonsult.sparkll.base/channel/number");

    public static Uri buildChannelFilterUri(Integer[] sourceIds, Boolean sourceInverted, Long categoryId, String genre, Boolean browsable, Boolean favorites, String query) {
        Uri.Builder builder = channelFilterUri.buildUpon();
        // Source ids are added only when the first entry is non-negative, so a leading -1 drops
        // the whole list; {2,5} becomes source_id=2,5.
        if (sourceIds != null && sourceIds.length > 0 && sourceIds[0] >= 0) {
            builder.appendQueryParameter("source_id", TextUtils.join(",", sourceIds));
        }
        // Flags are written as "1" only when exactly TRUE; null and FALSE both leave them out.
        if (Boolean.TRUE.equals(sourceInverted)) {
            builder.appendQueryParameter("source_inverted", "1");
        }
        // A negative category id is treated like null and adds nothing.
        if (categoryId != null && categoryId >= 0) {
            builder.appendQueryParameter("category_id", String.valueOf(categoryId));
        }
        // An empty genre or query string is still appended; only null is left out.
        if (genre != null) {
            builder.appendQueryParameter("genre", genre);
        }
        if (Boolean.TRUE.equals(browsable)) {
            builder.appendQueryParameter("browsable", "1");
        }
        if (Boolean.TRUE.equals(favorites)) {
            builder.appendQueryParameter("favorites", "1");
        }
        if (query != null) {
            builder.appendQueryParameter("query", query);
        }
        return builder.build();
    }
}
