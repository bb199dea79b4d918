// Stand-in for the installations service: its app a, store c and executor i; f makes an id, i(entry) keeps the current entry.
package f9;

import java.util.UUID;
import java.util.concurrent.Executor;

public class a_2 {
    public static final Object m_3 = new Object();

    public final j7.f_2 a;
    public final h9.c_2 c;
    public final Executor i;
    public h9.a_2 current;

    public a_2(j7.f_2 app, h9.c_2 store, Executor executor) {
        this.a = app;
        this.c = store;
        this.i = executor;
    }

    /** A new installation id. */
    public String f(h9.a_2 entry) {
        return UUID.randomUUID().toString();
    }

    public void i(h9.a_2 entry) {
        current = entry;
    }
}
