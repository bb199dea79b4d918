// Stand-in for WorkManager's CoroutineWorker: its result future q and its job e.
package androidx.work;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public class CoroutineWorker {
    public final q4.c_2<d_2.a_2> q = new q4.c_2<>();
    public final Job e = JobKt.Job(null);
}
