// Stand-in for the transport library's WorkInitializer: its guard, the contexts it holds and their scheduler.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.ArrayList;
import java.util.List;

public final class WorkInitializer {
    public final SynchronizationGuard guard;
    public final List<TransportContext> contexts = new ArrayList<>();
    public final WorkScheduler scheduler;

    public WorkInitializer(SynchronizationGuard guard, WorkScheduler scheduler) {
        this.guard = guard;
        this.scheduler = scheduler;
    }
}
