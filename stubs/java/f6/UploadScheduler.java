// Stand-in for the transport library's upload scheduler: keeps each context it is asked to schedule and the attempt.
package f6;

import java.util.ArrayList;
import java.util.List;

public final class UploadScheduler {
    /** Each request in order: the context and its attempt number. */
    public final List<Object[]> scheduled = new ArrayList<>();

    public synchronized void a(z5.s_2 context, int attempt) {
        scheduled.add(new Object[] {context, attempt});
    }
}
