/*
 * Exposes the one content URI for series category rows under the extended authority.
 */
package app.contract;

import android.net.Uri;

import app.util.UriFactory;

public final class SeriesCategoryContract {
    public static final Uri seriesCategoryUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.extended", "/seriescategory");
}
