// Stand-in for the media library's Assertions: checkState throws IllegalStateException on false.
package androidx.media3.common.util;

public final class Assertions {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
