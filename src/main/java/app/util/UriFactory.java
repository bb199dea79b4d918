package app.util;

import android.net.Uri;

public final class UriFactory {
    private UriFactory() {
    }

    /** Joins scheme, authority and path, e.g. "content://", "a.b", "/c" gives content://a.b/c. */
    public static Uri buildUri(String scheme, String authority, String path) {
        return Uri.parse(scheme + authority + path);
    }

    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
