// Stand-in for WorkManager's constraint listening: a(...) starts a tracking job, kept in jobs.
package k4;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class h_2 {
    public static final List<Job> jobs = new ArrayList<>();

    public static Job a(e_2 tracker, o4.s_2 spec, CoroutineDispatcher dispatcher, Object listener) {
        Job job = JobKt.Job(null);
        jobs.add(job);
        return job;
    }
}
