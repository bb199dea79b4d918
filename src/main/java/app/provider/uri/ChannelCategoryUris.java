/*
 * Holds the provider URI for the channel-to-category mapping.
 */
package app.provider.uri;

import android.net.Uri;

public final class ChannelCategoryUris {
    public static final Uri channelToCategoryUri = Uri.parse("content://se.hedekonsult.sparkll.base/channel_to_category");
}
