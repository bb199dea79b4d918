// Stand-in for WorkManager's Trackers: the names of the constraints met now.
package androidx.work.impl.constraints.trackers;

import java.util.HashSet;
import java.util.Set;

public final class Trackers {
    public final Set<String> met = new HashSet<>();
}
