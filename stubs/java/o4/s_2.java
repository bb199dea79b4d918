// Stand-in for WorkManager's WorkSpec: the names of the constraints the work needs.
package o4;

import java.util.Arrays;
import java.util.List;

public final class s_2 {
    public final List<String> constraints;

    public s_2(String... constraints) {
        this.constraints = Arrays.asList(constraints);
    }
}
