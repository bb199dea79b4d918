package app.dispatch;

import android.app.Application;

/** Unregisters the lifecycle callbacks. */
public final class e_2 implements Runnable {
    private final Application application;
    private final g_2.a_2 callbacks;

    public e_2(Application application, g_2.a_2 callbacks) {
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
