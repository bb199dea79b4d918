// Stand-in for a Kotlin string helper: o joins three strings.
package a0;

public final class h_2 {
    public static String o(String first, String second, String third) {
        return first + second + third;
    }
}
