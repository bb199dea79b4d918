// Stand-in for WorkManager's Logger: get() the logger; debug and error messages through android.util.Log from its level.
package androidx.work;

import android.util.Log;

public abstract class Logger {
    /**
     * Fixed at Log.INFO here, unlike WorkManager, whose configuration can replace it; debug thus
     * logs nothing.
     */
    private static final Logger logger = new LogcatLogger(Log.INFO);

    public static Logger get() {
        return logger;
    }

    public abstract void debug(String tag, String message);

    public abstract void error(String tag, String message);

    public static final class LogcatLogger extends Logger {
        public final int mLoggingLevel;

        public LogcatLogger(int level) {
            this.mLoggingLevel = level;
        }

        @Override
        public void debug(String tag, String message) {
            if (mLoggingLevel <= Log.DEBUG) {
                Log.d(tag, message);
            }
        }

        @Override
        public void error(String tag, String message) {
            if (mLoggingLevel <= Log.ERROR) {
                Log.e(tag, message);
            }
        }
    }
}
