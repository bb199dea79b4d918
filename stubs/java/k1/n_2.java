// Stand-in for the transport library's initializer task: schedules each context the initializer holds at attempt 1.
package k1;

public final class n_2 implements Runnable {
    private final f6.k_2 owner;

    public n_2(f6.k_2 owner, int kind) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (z5.s_2 context : owner.contexts) {
            owner.scheduler.a(context, 1);
        }
    }
}
