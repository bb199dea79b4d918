// Stand-in for WorkManager's CoroutineWorker: its result future and its job.
package androidx.work;

import androidx.work.impl.utils.futures.SettableFuture;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public class CoroutineWorker {
    public final SettableFuture<ListenableWorker.Result> future = new SettableFuture<>();
    public final Job job = JobKt.Job(null);
}
