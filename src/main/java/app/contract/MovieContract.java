/*
 * Exposes three content URIs under the extended authority: the movie path plus items and category
 * sub-paths nested beneath it.
 */
package app.contract;

import android.net.Uri;

import app.util.UriFactory;

public final class MovieContract {
    public static final Uri movieUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.extended", "/movie");
    public static final Uri movieItemsUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.extended", "/movie/items");
    public static final Uri movieCategoryQueryUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.extended", "/movie/category");
}
