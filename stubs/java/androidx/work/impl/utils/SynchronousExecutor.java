// Stand-in for WorkManager's SynchronousExecutor: runs each task at once.
package androidx.work.impl.utils;

import java.util.concurrent.Executor;

public final class SynchronousExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
