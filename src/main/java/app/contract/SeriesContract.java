/*
 * Exposes three content URIs under the extended authority: the series path plus items and category
 * sub-paths nested beneath it.
 */
package app.contract;

import android.net.Uri;

import app.util.UriFactory;

public final class SeriesContract {
    public static final Uri seriesUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.extended", "/series");
    public static final Uri seriesItemsUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.extended", "/series/items");
    public static final Uri seriesCategoryQueryUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.extended", "/series/category");
}
