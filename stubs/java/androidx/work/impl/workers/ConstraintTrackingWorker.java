// Stand-in for WorkManager's ConstraintTrackingWorker: its state; startWork() runs the delegation (case 13) on the background executor.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.AbstractFuture;
import androidx.work.impl.utils.futures.SettableFuture;

import app.dispatch.DispatchRunnable;

public class ConstraintTrackingWorker extends ListenableWorker {
    public final WorkerParameters workerParameters;
    public final Object lock = new Object();
    public boolean areConstraintsUnmet;
    public final SettableFuture<ListenableWorker.Result> future = new SettableFuture<>();
    public ListenableWorker delegate;

    public ConstraintTrackingWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
        this.workerParameters = parameters;
    }

    @Override
    public AbstractFuture startWork() {
        mWorkerParams.mBackgroundExecutor.execute(new DispatchRunnable(this, 13));
        return future;
    }
}
