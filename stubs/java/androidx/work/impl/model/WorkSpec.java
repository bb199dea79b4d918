// Stand-in for WorkManager's WorkSpec: the names of the constraints the work needs.
package androidx.work.impl.model;

import java.util.Arrays;
import java.util.List;

public final class WorkSpec {
    public final List<String> constraints;

    public WorkSpec(String... constraints) {
        this.constraints = Arrays.asList(constraints);
    }
}
