// Stand-in for WorkManager's WorkerParameters: its id, input data, background executor and worker factory.
package androidx.work;

import android.content.Context;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

public final class WorkerParameters {
    public final UUID mId;
    public final Data mInputData;
    public final Executor mBackgroundExecutor;
    public final Factory mWorkerFactory;

    public WorkerParameters(UUID id, Data input, Executor executor, Factory factory) {
        this.mId = id;
        this.mInputData = input;
        this.mBackgroundExecutor = executor;
        this.mWorkerFactory = factory;
    }

    /** Input data: its values. */
    public static final class Data {
        public final Map<String, Object> mValues;

        public Data(Map<String, Object> values) {
            this.mValues = values;
        }
    }

    /** Makes a worker from a class name, or gives null. */
    public static class Factory {
        public ListenableWorker createWorkerWithDefaultFallback(Context context, String className, WorkerParameters parameters) {
            try {
                return Class.forName(className).asSubclass(ListenableWorker.class)
                        .getConstructor(Context.class, WorkerParameters.class).newInstance(context, parameters);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
