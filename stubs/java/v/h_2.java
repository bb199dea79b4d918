// Stand-in for WorkManager's delegate-result listener: hands the delegate's result to the worker's future, retry when r is set.
package v;

import androidx.work.d_2;
import androidx.work.impl.workers.ConstraintTrackingWorker;

public final class h_2 implements Runnable {
    private final ConstraintTrackingWorker worker;
    private final q4.a_2 future;

    public h_2(int kind, ConstraintTrackingWorker worker, q4.a_2 future) {
        this.worker = worker;
        this.future = future;
    }

    @Override
    public void run() {
        synchronized (worker.q) {
            if (worker.r) {
                worker.s.j(new d_2.a_2.b_2());
            } else {
                worker.s.j((d_2.a_2) future.a);
            }
        }
    }
}
