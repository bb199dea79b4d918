// Stand-in for WorkManager's WorkSpecDao: the work specs by id.
package o4;

import java.util.HashMap;
import java.util.Map;

public final class t_2 {
    public final Map<String, s_2> specs = new HashMap<>();

    public s_2 s(String id) {
        return specs.get(id);
    }
}
