/*
 * When run, removes a LifecycleCheckCallbacks from an Application; being a Runnable, the removal
 * can be posted to a Handler such as ActivityRecreator.mainHandler.
 */
package app.dispatch;

import android.app.Application;

/** Unregisters the lifecycle callbacks. */
public final class UnregisterCallbacksTask implements Runnable {
    private final Application application;
    private final ActivityRecreator.LifecycleCheckCallbacks callbacks;

    public UnregisterCallbacksTask(Application application, ActivityRecreator.LifecycleCheckCallbacks callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
