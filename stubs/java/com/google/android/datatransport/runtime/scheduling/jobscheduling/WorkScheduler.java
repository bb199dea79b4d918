// Stand-in for the transport library's WorkScheduler: keeps each context it is asked to schedule and the attempt.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.List;

public final class WorkScheduler {
    /** Each request in order: the context and its attempt number. */
    public final List<Object[]> scheduled = new ArrayList<>();

    public synchronized void schedule(TransportContext context, int attempt) {
        scheduled.add(new Object[] {context, attempt});
    }
}
