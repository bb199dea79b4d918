// Stand-in for Kotlin's Unit: a is its one value.
package gc;

public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
