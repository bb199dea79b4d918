// Stand-in for WorkManager's Trackers: the names of the constraints met now.
package m4;

import java.util.HashSet;
import java.util.Set;

public final class m_2 {
    public final Set<String> met = new HashSet<>();
}
