// Stand-in for WorkManager's direct executor: runs each task at once.
package p4;

import java.util.concurrent.Executor;

public final class t_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
