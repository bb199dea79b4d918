// Stand-in for the transport library's initializer section: schedules each context the initializer holds at attempt 1.
package k1;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class n_2 implements SynchronizationGuard.CriticalSection {
    private final WorkInitializer owner;

    public n_2(WorkInitializer owner, int kind) {
        this.owner = owner;
    }

    @Override
    public Object execute() {
        for (TransportContext context : owner.contexts) {
            owner.scheduler.schedule(context, 1);
        }
        return null;
    }
}
