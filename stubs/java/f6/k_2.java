// Stand-in for the transport library's work initializer: its runner d, the contexts it holds and their scheduler.
package f6;

import java.util.ArrayList;
import java.util.List;

public final class k_2 {
    public final Runner d;
    public final List<z5.s_2> contexts = new ArrayList<>();
    public final UploadScheduler scheduler;

    public k_2(Runner runner, UploadScheduler scheduler) {
        this.d = runner;
        this.scheduler = scheduler;
    }

    public interface Runner {
        void g(Runnable task);
    }
}
