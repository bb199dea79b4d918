// Stand-in for WorkManager's ListenableWorker: its context and parameters; startWork() starts the work.
package androidx.work;

import android.content.Context;

import androidx.work.impl.utils.futures.AbstractFuture;

public abstract class ListenableWorker {
    public final Context mAppContext;
    public final WorkerParameters mWorkerParams;

    public ListenableWorker(Context context, WorkerParameters parameters) {
        this.mAppContext = context;
        this.mWorkerParams = parameters;
    }

    public abstract AbstractFuture startWork();

    /** A result of the work. */
    public abstract static class Result {
        public static final class Failure extends Result {
        }

        public static final class Retry extends Result {
        }
    }
}
