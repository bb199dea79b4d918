// Stand-in for the library's state check: r throws IllegalStateException on false.
package j7;

public final class b_2 {
    public static void r(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
