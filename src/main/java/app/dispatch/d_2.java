package app.dispatch;

/** Hands the token being recreated to the lifecycle callbacks. */
public final class d_2 implements Runnable {
    private final g_2.a_2 callbacks;
    private final Object token;

    public d_2(g_2.a_2 callbacks, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        callbacks.token = token;
    }
}
