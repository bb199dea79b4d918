// Stand-in for WorkManager's WorkConstraintsTracker: areAllConstraintsMet(spec) says whether the trackers meet the spec's constraints.
package androidx.work.impl.constraints;

import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;

public final class WorkConstraintsTracker {
    private final Trackers trackers;

    public WorkConstraintsTracker(Trackers trackers) {
        this.trackers = trackers;
    }

    public boolean areAllConstraintsMet(WorkSpec spec) {
        return trackers.met.containsAll(spec.constraints);
    }
}
