// Stand-in for WorkManager's WorkManagerImpl: one instance with its database, task executor and trackers.
package androidx.work.impl;

import android.content.Context;

import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.SynchronousExecutor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class WorkManagerImpl {
    private static WorkManagerImpl instance;

    public final WorkDatabase mWorkDatabase = new WorkDatabase();
    public final TaskExecutor mWorkTaskExecutor = new TaskExecutor();
    public final Trackers mTrackers = new Trackers();

    public static synchronized WorkManagerImpl getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManagerImpl();
        }
        return instance;
    }

    public static final class WorkDatabase {
        private final WorkSpecDao dao = new WorkSpecDao();

        public WorkSpecDao workSpecDao() {
            return dao;
        }
    }

    public static final class TaskExecutor {
        /**
         * Runs each task at once on the calling thread, unlike WorkManager, whose task executor
         * runs work on a background thread.
         */
        private final CoroutineDispatcher dispatcher = ExecutorsKt.from(new SynchronousExecutor());

        public CoroutineDispatcher getTaskCoroutineDispatcher() {
            return dispatcher;
        }
    }
}
