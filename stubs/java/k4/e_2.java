// Stand-in for WorkManager's WorkConstraintsTracker: a(spec) says whether the trackers meet the spec's constraints.
package k4;

public final class e_2 {
    private final m4.m_2 trackers;

    public e_2(m4.m_2 trackers) {
        this.trackers = trackers;
    }

    public boolean a(o4.s_2 spec) {
        return trackers.met.containsAll(spec.constraints);
    }
}
