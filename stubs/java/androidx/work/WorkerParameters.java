// Stand-in for WorkManager's WorkerParameters: id a, input data b, background executor c, worker factory e.
package androidx.work;

import android.content.Context;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class WorkerParameters {
    public final UUID a;
    public final Data b;
    public final Executor c;
    public final Factory e;

    public WorkerParameters(UUID id, Data input, Executor executor, Factory factory) {
        this.a = id;
        this.b = input;
        this.c = executor;
        this.e = factory;
    }

    /** Input data: its values in map a. */
    public static final class Data {
        public final Map<String, Object> a;

        public Data(Map<String, Object> values) {
            this.a = values;
        }
    }

    /** Makes a worker from a class name, or gives null. */
    public static class Factory {
        public d_2 a(Context context, String className, WorkerParameters parameters) {
            try {
                return Class.forName(className).asSubclass(d_2.class)
                        .getConstructor(Context.class, WorkerParameters.class).newInstance(context, parameters);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
