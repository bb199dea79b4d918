// Stand-in for WorkManager's ListenableWorker: context a, parameters b, f() starts the work; a_2 its results.
package androidx.work;

import android.content.Context;

public abstract class d_2 {
    public final Context a;
    public final WorkerParameters b;

    public d_2(Context context, WorkerParameters parameters) {
        this.a = context;
        this.b = parameters;
    }

    public abstract q4.a_2 f();

    /** A result: a_3 failure, b_2 retry. */
    public abstract static class a_2 {
        public static final class a_3 extends a_2 {
        }

        public static final class b_2 extends a_2 {
        }
    }
}
