// Stand-in for a library countdown: lock a, finished flag l, count k; a() completes it, b(Exception) fails it.
package s1;

public class e_2 {
    public final Object a = new Object();
    public boolean l;
    public int k;
    public boolean completed;
    public Exception failure;

    public e_2(int count) {
        this.k = count;
    }

    public void a() {
        completed = true;
    }

    public void b(Exception e) {
        failure = e;
    }
}
