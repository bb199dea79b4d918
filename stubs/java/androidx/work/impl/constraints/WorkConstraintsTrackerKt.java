// Stand-in for WorkManager's constraint listening: listen(...) starts a tracking job, kept in jobs.
package androidx.work.impl.constraints;

import java.util.ArrayList;
import java.util.List;

import androidx.work.impl.model.WorkSpec;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class WorkConstraintsTrackerKt {
    public static final List<Job> jobs = new ArrayList<>();

    public static Job listen(WorkConstraintsTracker tracker, WorkSpec spec, CoroutineDispatcher dispatcher, Object listener) {
        Job job = JobKt.Job(null);
        jobs.add(job);
        return job;
    }
}
