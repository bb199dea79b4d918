// Stand-in for WorkManager's ConstraintTrackingWorker: its state; f() runs the delegation (case 13) on the background executor.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.d_2;

import app.dispatch.DispatchRunnable;

public class ConstraintTrackingWorker extends d_2 {
    public final WorkerParameters e;
    public final Object q = new Object();
    public boolean r;
    public final q4.c_2<d_2.a_2> s = new q4.c_2<>();
    public d_2 t;

    public ConstraintTrackingWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
        this.e = parameters;
    }

    @Override
    public q4.a_2 f() {
        b.c.execute(new DispatchRunnable(this, 13));
        return s;
    }
}
