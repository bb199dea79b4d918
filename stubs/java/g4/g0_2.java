// Stand-in for WorkManager's WorkManagerImpl: one instance with its database c, task executor d and trackers j.
package g4;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class g0_2 {
    private static g0_2 instance;

    public final Database c = new Database();
    public final TaskExecutor d = new TaskExecutor();
    public final m4.m_2 j = new m4.m_2();

    public static synchronized g0_2 g(Context context) {
        if (instance == null) {
            instance = new g0_2();
        }
        return instance;
    }

    public static final class Database {
        private final o4.t_2 dao = new o4.t_2();

        public o4.t_2 v() {
            return dao;
        }
    }

    public static final class TaskExecutor {
        private final CoroutineDispatcher dispatcher = ExecutorsKt.from(new p4.t_2());

        public CoroutineDispatcher d() {
            return dispatcher;
        }
    }
}
