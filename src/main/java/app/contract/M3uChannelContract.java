/*
 * Builds query URIs for M3U channel rows: one filtered only by playlist, and one that adds
 * optional group, title prefix, stream type and catchup filters as query parameters.
 */
package app.contract;

import android.database.DatabaseUtils;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.UriFactory;

public final class M3uChannelContract {
    public static final Uri m3uChannelUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.extended", "/m3u_channel");

    /**
     * A null id is written as the text null, since String.valueOf on a null Long gives that.
     */
    public static Uri buildPlaylistUri(Long id) {
        return m3uChannelUri.buildUpon()
                .appendQueryParameter("playlist_id", String.valueOf(id))
                .build();
    }

    public static Uri buildChannelQueryUri(Long playlistId, List<String> groups, String titleStart, Integer streamType, Boolean hasCatchup) {
        Uri.Builder uriBuilder = m3uChannelUri.buildUpon()
                .appendQueryParameter("playlist_id", String.valueOf(playlistId));
        // A null or empty list adds nothing. Each group is escaped as an SQL string literal before
        // joining with commas, so groups a and b'c become 'a','b''c'.
        if (groups != null && groups.size() > 0) {
            List<String> groupsSanitized = new ArrayList<>();
            for (String group : groups)
                groupsSanitized.add(DatabaseUtils.sqlEscapeString(group));
            uriBuilder.appendQueryParameter("groups", TextUtils.join(",", groupsSanitized));
        }
        if (titleStart != null)
            uriBuilder.appendQueryParameter("title_start", titleStart);
        if (streamType != null)
            uriBuilder.appendQueryParameter("stream_type", String.valueOf(streamType));
        if (hasCatchup != null)
            uriBuilder.appendQueryParameter("catchup", String.valueOf(hasCatchup));
        return uriBuilder.build();
    }
}
