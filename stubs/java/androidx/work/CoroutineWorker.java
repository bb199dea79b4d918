// Stand-in for WorkManager's CoroutineWorker: its result future q and its job e.
package androidx.work;

public class CoroutineWorker {
    public final q4.c_2<d_2.a_2> q = new q4.c_2<>();
    public final ad.j1_2 e = new ad.j1_2();
}
