/*
 * Exposes two content URIs under the extended authority: the series episode path and a series
 * sub-path nested beneath it.
 */
package app.contract;

import android.net.Uri;

import app.util.UriFactory;

public final class SeriesEpisodeContract {
    public static final Uri seriesEpisodeUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.extended", "/seriesepisode");
    public static final Uri seriesEpisodeSeriesUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.extended", "/seriesepisode/series");
}
