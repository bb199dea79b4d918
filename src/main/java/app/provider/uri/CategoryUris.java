/*
 * Holds the provider URIs for categories and for filtered category queries.
 */
package app.provider.uri;

import android.net.Uri;

public final class CategoryUris {
    public static final Uri categoryUri = Uri.parse("content://se.hedekonsult.sparkll.base/category");

    public static final Uri categoryFilterUri = Uri.parse("content://se.hedekonsult.sparkll.base/category/filter");
}
