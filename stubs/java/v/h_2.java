// Stand-in for WorkManager's delegate-result listener: hands the delegate's result to the worker's future, retry when its constraints are unmet.
package v;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.AbstractFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class h_2 implements Runnable {
    private final ConstraintTrackingWorker worker;
    private final AbstractFuture future;

    public h_2(int kind, ConstraintTrackingWorker worker, AbstractFuture future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        synchronized (worker.lock) {
            if (worker.areConstraintsUnmet) {
                worker.future.set(new ListenableWorker.Result.Retry());
            } else {
                worker.future.set((ListenableWorker.Result) future.value);
            }
        }
    }
}
