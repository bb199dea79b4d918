// Stand-in for kotlinx.coroutines' JobImpl: a job that records its cancellation.
package ad;

import java.util.concurrent.CancellationException;

public class j1_2 implements g1_2 {
    public boolean cancelled;

    @Override
    public void f(CancellationException cause) {
        cancelled = true;
    }
}
