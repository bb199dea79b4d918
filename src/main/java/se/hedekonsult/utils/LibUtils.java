/*
 * A singleton whose static getEdition reports 0 as this build's edition.
 */
package se.hedekonsult.utils;

public final class LibUtils {
    private static final LibUtils INSTANCE = new LibUtils();

    private LibUtils() {
    }

    public static LibUtils getInstance() {
        return INSTANCE;
    }

    /** The edition of this build. */
    public static int getEdition() {
        return 0;
    }
}
