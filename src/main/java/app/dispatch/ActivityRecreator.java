/*
 * Looks up, once when the class is first loaded, the hidden ActivityThread class, two private
 * Activity fields and three ActivityThread methods by reflection, and makes each accessible. A
 * lookup that fails in any way yields a null handle rather than an error, so every handle must be
 * null-checked before use. The three method lookups read activityThreadClass, so they depend on
 * that field being set first. LifecycleCheckCallbacks holds a token that SetTokenTask writes.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Reflection used to recreate an activity on older platforms, looked up once; each is null where
 * it is not found.
 */
public final class ActivityRecreator {
    /**
     * This field must stay first among these statics: static initialisers run in text order, and
     * method() reads it.
     */
    public static final Class<?> activityThreadClass = activityThread();
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    /**
     * Two signatures of the same method are looked up separately, so either, both or neither may
     * be null.
     */
    public static final Method performStopActivity3ParamsMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method performStopActivity2ParamsMethod = method("performStopActivity", IBinder.class, boolean.class);
    public static final Method requestRelaunchActivityMethod = method("requestRelaunchActivity", IBinder.class, List.class, List.class,
            int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class);
    /**
     * Posting a Runnable to this handler runs it on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static Class<?> activityThread() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Searches only Activity's own declared fields, not its superclasses; setAccessible allows
     * private fields to be read.
     */
    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * If activityThreadClass is null, getDeclaredMethod throws NullPointerException; the catch
     * turns that into null, so all three method handles are null in that case.
     */
    private static Method method(String name, Class<?>... parameterTypes) {
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    /** Watches the activity being recreated; token is the one being recreated. */
    public static final class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
        /**
         * Package-private so that SetTokenTask, in the same package, can set it; it is typed only
         * as Object.
         */
        Object token;

        public LifecycleCheckCallbacks(Activity activity) {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
