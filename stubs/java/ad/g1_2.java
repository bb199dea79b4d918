// Stand-in for kotlinx.coroutines' Job: f(cause) cancels it.
package ad;

import java.util.concurrent.CancellationException;

public interface g1_2 {
    void f(CancellationException cause);
}
