// Stand-in for kotlinx.coroutines' CoroutineDispatcher: keeps the jobs launched on it.
package ad;

import java.util.ArrayList;
import java.util.List;

public class a1_2 {
    public final List<j1_2> jobs = new ArrayList<>();
}
