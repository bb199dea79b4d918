// Stand-in for the installations service's registration task: stores the current entry as REGISTERED.
package m1;

public final class h_2 implements Runnable {
    private final f9.a_2 installations;

    public h_2(int kind, f9.a_2 installations, boolean forceRefresh) {
        this.installations = installations;
    }

    @Override
    public void run() {
        h9.a_2.a_3 builder = installations.current.h();
        builder.b(h9.c_2.a_2.REGISTERED);
        installations.c.b(builder.a());
    }
}
