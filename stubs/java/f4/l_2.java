// Stand-in for WorkManager's Logger: d() the logger; a debug and b error messages through android.util.Log at level c.
package f4;

import android.util.Log;

public abstract class l_2 {
    private static final l_2 logger = new a_2(Log.INFO);

    public static l_2 d() {
        return logger;
    }

    public abstract void a(String tag, String message);

    public abstract void b(String tag, String message);

    public static final class a_2 extends l_2 {
        public final int c;

        public a_2(int level) {
            this.c = level;
        }

        @Override
        public void a(String tag, String message) {
            if (c <= Log.DEBUG) {
                Log.d(tag, message);
            }
        }

        @Override
        public void b(String tag, String message) {
            if (c <= Log.ERROR) {
                Log.e(tag, message);
            }
        }
    }
}
