/*
 * Exposes the one content URI for movie category rows under the extended authority.
 */
package app.contract;

import android.net.Uri;

import app.util.UriFactory;

public final class MovieCategoryContract {
    public static final Uri movieCategoryUri = UriFactory.buildUri("content://", "se.hedekonsult.sparkll.extended", "/moviecategory");
}
