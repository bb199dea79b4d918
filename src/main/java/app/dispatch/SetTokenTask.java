package app.dispatch;

/** Hands the token being recreated to the lifecycle callbacks. */
public final class SetTokenTask implements Runnable {
    private final ActivityRecreator.LifecycleCheckCallbacks callbacks;
    private final Object token;

    public SetTokenTask(ActivityRecreator.LifecycleCheckCallbacks callbacks, Object token) {
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        callbacks.token = token;
    }
}
