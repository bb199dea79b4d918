/*
 * Packs many unrelated deferred actions into one Runnable: the constructor stores a target object
 * and an integer type, and run switches on the type to cast the target and act on it. The cases
 * reach into Android activities, Media3 playback and DRM, WorkManager workers, Firebase
 * installations and leanback fragments, and any type without its own case falls to the default
 * grid-adapter refresh. A wrong pairing of type and target surfaces only when run casts and throws
 * ClassCastException. delegateWork creates a further instance with type 14, so completing the
 * worker's future cancels the constraint-tracking job.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;

import androidx.fragment.app.FragmentManager;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.DefaultDrmSession;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.WorkConstraintsTrackerKt;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.futures.AbstractFuture;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import androidx.work.impl.workers.ConstraintTrackingWorkerKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.CrossProcessLock;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import app.model.SeriesEpisode;
import app.player.PlaybackController;
import app.task.ListenerTask;
import app.util.UriFactory;

import se.hedekonsult.sparkll.R;
import se.hedekonsult.sparkll.epg.EpgFragment;
import se.hedekonsult.tvlibrary.core.ui.dvr.DvrActivity;
import se.hedekonsult.tvlibrary.core.ui.mobile.PurchaseActivity;
import se.hedekonsult.tvlibrary.core.ui.vod.NextEpisodeCallback;
import se.hedekonsult.tvlibrary.core.ui.vod.SeriesEpisodePlayerActivity;
import se.hedekonsult.tvlibrary.core.ui.vod.VodBrowseFragment;
import se.hedekonsult.tvlibrary.core.ui.vod.VodGridFragment;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; being final, it makes one instance perform the same action each
     * time it runs.
     */
    public final int type;
    /**
     * The object the chosen branch casts and acts on; its runtime class must match what that
     * branch expects.
     */
    public final Object target;

    /**
     * Arguments come as target first, then type, the reverse of the field order; neither is
     * checked here.
     */
    public DispatchRunnable(Object target,
                            int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Runs as case 6. Under the lock held in field a, it does nothing once l is set. Otherwise it
     * decrements k, calls a() when k reaches exactly zero, and passes a new IllegalStateException
     * to b() if k drops below zero. With k at 2, a() is called on the second run; a third run,
     * unless l was set meanwhile, takes k to -1 and reaches b().
     */
    private void countDown() {
        s1.e_2 counter = (s1.e_2) target;
        synchronized (counter.a) {
            if (counter.l) {
                return;
            }
            counter.k--;
            if (counter.k <= 0) {
                if (counter.k < 0) {
                    counter.b(new IllegalStateException());
                } else {
                    counter.a();
                }
            }
        }
    }

    /**
     * Runs as case 11. Under the lock in field m, it clears flag g and then calls d() on i, so
     * another thread that locks m sees both changes together.
     */
    private void clearPendingState() {
        u3.h_2 owner = (u3.h_2) target;
        synchronized (owner.m) {
            owner.g = false;
            owner.i.d();
        }
    }

    /**
     * Returns at once if future is already cancelled. A missing class name, an unresolved delegate
     * or a missing work spec completes future with Failure. Unmet constraints complete it with
     * Retry.
     */
    private void delegateWork() {
        // Runs as case 13 with a ConstraintTrackingWorker target. Every exit except a cancelled
        // future or a successful delegate start completes future here; after a successful start,
        // the listener added on the start future handles the result.
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
        Intrinsics.checkNotNullParameter(worker, "this$0");
        if (worker.future.value instanceof AbstractFuture.Cancellation) {
            return;
        }
        // The delegate class name is read from the worker's input data, and a non-String value is
        // treated as a missing name.
        Object argument = worker.mWorkerParams.mInputData.mValues.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        String className = argument instanceof String ? (String) argument : null;
        Logger logger = Logger.get();
        Intrinsics.checkNotNullExpressionValue(logger, "get()");
        if (className == null || className.length() == 0) {
            logger.error(ConstraintTrackingWorkerKt.TAG, "No worker to delegate to.");
            SettableFuture<ListenableWorker.Result> future = worker.future;
            Intrinsics.checkNotNullExpressionValue(future, "future");
            future.set(new ListenableWorker.Result.Failure());
            return;
        }
        // The worker factory is asked for the named worker with the same parameters; null means no
        // worker could be built for that name.
        worker.delegate = worker.mWorkerParams.mWorkerFactory.createWorkerWithDefaultFallback(worker.mAppContext, className, worker.workerParameters);
        if (worker.delegate == null) {
            logger.debug(ConstraintTrackingWorkerKt.TAG, "No worker to delegate to.");
            SettableFuture<ListenableWorker.Result> future = worker.future;
            Intrinsics.checkNotNullExpressionValue(future, "future");
            future.set(new ListenableWorker.Result.Failure());
            return;
        }
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(worker.mAppContext);
        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(applicationContext)");
        WorkSpecDao workSpecDao = workManager.mWorkDatabase.workSpecDao();
        String workId = worker.mWorkerParams.mId.toString();
        Intrinsics.checkNotNullExpressionValue(workId, "id.toString()");
        // The stored work spec is looked up by this worker's id and supplies the constraints for
        // both the listener and the check below.
        WorkSpec workSpec = workSpecDao.getWorkSpec(workId);
        if (workSpec == null) {
            SettableFuture<ListenableWorker.Result> future = worker.future;
            Intrinsics.checkNotNullExpressionValue(future, "future");
            future.set(new ListenableWorker.Result.Failure());
            return;
        }
        Trackers trackers = workManager.mTrackers;
        Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
        WorkConstraintsTracker constraintsTracker = new WorkConstraintsTracker(trackers);
        CoroutineDispatcher dispatcher = workManager.mWorkTaskExecutor.getTaskCoroutineDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "workManagerImpl.workTask…r.taskCoroutineDispatcher");
        // listen watches the spec's constraints on the task dispatcher and reports changes to the
        // worker; the returned Job is the one case 14 cancels.
        Job job = WorkConstraintsTrackerKt.listen(constraintsTracker, workSpec, dispatcher, worker);
        // Registered on future with case 14, which cancels the tracking job.
        worker.future.addListener(new DispatchRunnable(job, 14), new SynchronousExecutor());
        // The listener is attached first, so a Retry set here also completes the future and
        // triggers the job cancel.
        if (!constraintsTracker.areAllConstraintsMet(workSpec)) {
            logger.debug(ConstraintTrackingWorkerKt.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
            SettableFuture<ListenableWorker.Result> future = worker.future;
            Intrinsics.checkNotNullExpressionValue(future, "future");
            future.set(new ListenableWorker.Result.Retry());
            return;
        }
        logger.debug(ConstraintTrackingWorkerKt.TAG, "Constraints met for delegate ".concat(className));
        try {
            ListenableWorker delegate = worker.delegate;
            Intrinsics.checkNotNull(delegate);
            AbstractFuture startFuture = delegate.startWork();
            Intrinsics.checkNotNullExpressionValue(startFuture, "delegate!!.startWork()");
            // The start result is handled by a listener that runs on the background executor.
            startFuture.addListener(new v.h_2(21, worker, startFuture), worker.mWorkerParams.mBackgroundExecutor);
        } catch (Throwable e) {
            String tag = ConstraintTrackingWorkerKt.TAG;
            String message = "Delegated worker " + className + " threw exception in startWork.";
            // The stack trace is logged only at DEBUG level or finer; the cast requires the
            // installed Logger to be a LogcatLogger.
            if (((Logger.LogcatLogger) logger).mLoggingLevel <= Log.DEBUG) {
                Log.d(tag, message, e);
            }
            // When startWork throws, areConstraintsUnmet is read under lock: if set, future gets
            // Retry; otherwise it gets Failure.
            synchronized (worker.lock) {
                if (worker.areConstraintsUnmet) {
                    logger.debug(tag, "Constraints were unmet, Retrying.");
                    SettableFuture<ListenableWorker.Result> future = worker.future;
                    Intrinsics.checkNotNullExpressionValue(future, "future");
                    future.set(new ListenableWorker.Result.Retry());
                } else {
                    SettableFuture<ListenableWorker.Result> future = worker.future;
                    Intrinsics.checkNotNullExpressionValue(future, "future");
                    future.set(new ListenableWorker.Result.Failure());
                }
            }
        }
    }

    @Override
    public final void run() {
        // Each case casts target to its own expected type and returns, so no case falls through to
        // the next.
        switch (type) {
            case 0: {
                // Does nothing for a finishing activity. API 28 or newer, API 26 or 27 without the
                // relaunch method, or both stop-method forms missing all lead straight to a plain
                // recreate.
                Activity activity = (Activity) target;
                if (!activity.isFinishing()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        activity.recreate();
                        return;
                    }
                    // The flag is reused below to choose the reflective relaunch over recreate.
                    boolean isApi26Or27 = Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1;
                    if (isApi26Or27 && ActivityRecreator.requestRelaunchActivityMethod == null) {
                        activity.recreate();
                        return;
                    }
                    if (ActivityRecreator.performStopActivity2ParamsMethod == null && ActivityRecreator.performStopActivity3ParamsMethod == null) {
                        activity.recreate();
                        return;
                    }
                    // The token and main thread are read through reflective fields, and callbacks
                    // are registered only when both are non-null; any failure leaves callbacks
                    // null so the plain recreate at the end runs.
                    Object token = null;
                    Object activityThread = null;
                    Application application = null;
                    ActivityRecreator.LifecycleCheckCallbacks callbacks = null;
                    try {
                        token = ActivityRecreator.tokenField.get(activity);
                        if (token != null) {
                            activityThread = ActivityRecreator.mainThreadField.get(activity);
                            if (activityThread != null) {
                                application = activity.getApplication();
                                callbacks = new ActivityRecreator.LifecycleCheckCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(callbacks);
                            }
                        }
                    } catch (Throwable e) {
                        callbacks = null;
                    }
                    if (callbacks != null) {
                        Handler handler = ActivityRecreator.mainHandler;
                        try {
                            // SetTokenTask is posted before the recreate and UnregisterCallbacksTask
                            // in finally, so the callbacks are unregistered even when the invoke
                            // throws. In that case the plain recreate below also runs.
                            handler.post(new SetTokenTask(callbacks, token));
                            try {
                                if (isApi26Or27) {
                                    // Only API 26 or 27 invokes the relaunch reflectively on the
                                    // main thread object with the token; other versions that get
                                    // here call recreate while the callbacks are registered.
                                    ActivityRecreator.requestRelaunchActivityMethod.invoke(activityThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                } else {
                                    activity.recreate();
                                }
                            } finally {
                                handler.post(new UnregisterCallbacksTask(application, callbacks));
                            }
                            return;
                        } catch (Throwable e) {
                            // Fall back to a plain recreate below
                        }
                    }
                    activity.recreate();
                }
                return;
            }
            case 1: {
                UriFactory.check(target);
                throw null;
            }
            case 2: {
                // One event stamped with the current media period time is sent before the listener
                // set is released, so listeners still receive it.
                DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) target;
                AnalyticsListener.EventTime eventTime = collector.generateCurrentPlayerMediaPeriodEventTime();
                collector.sendEvent(eventTime, 1028, new e0.m_2(eventTime, 4));
                collector.listeners.release();
                return;
            }
            case 3: {
                DefaultDrmSessionManager.PreacquiredSessionReference reference = (DefaultDrmSessionManager.PreacquiredSessionReference) target;
                // isReleased makes this a one-time release: a second run returns early. The session
                // is released only when it exists; the entry is removed before isReleased is set.
                if (reference.isReleased) {
                    return;
                }
                DrmSession drmSession = reference.session;
                if (drmSession != null) {
                    drmSession.release(reference.eventDispatcher);
                }
                reference.this$0.preacquiredSessionReferences.remove(reference);
                reference.isReleased = true;
                return;
            }
            // Releases the DRM session without an event dispatcher.
            case 4: {
                ((DefaultDrmSession) target).release(null);
                return;
            }
            case 5: {
                ((q1.l_2.a_2) target).c();
                return;
            }
            case 6: {
                countDown();
                return;
            }
            // quit stops the thread's looper and drops any pending messages instead of running
            // them.
            case 7: {
                ((HandlerThread) target).quit();
                return;
            }
            case 8: {
                // Starts loading the SmoothStreaming manifest for this source.
                SsMediaSource ssMediaSource = (SsMediaSource) target;
                ssMediaSource.startLoadingManifest();
                return;
            }
            case 10: {
                // Listeners are told the surface is destroyed only when one existed, and before
                // the texture and surface are released. Both fields are then nulled, so a second
                // run has nothing to release.
                SphericalGLSurfaceView view = (SphericalGLSurfaceView) target;
                Surface surface = view.surface;
                if (surface != null) {
                    for (SphericalGLSurfaceView.VideoSurfaceListener listener : view.videoSurfaceListeners) {
                        listener.onVideoSurfaceDestroyed();
                    }
                }
                SurfaceTexture surfaceTexture = view.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                view.surfaceTexture = null;
                view.surface = null;
                return;
            }
            case 11: {
                clearPendingState();
                return;
            }
            case 12: {
                CoroutineWorker coroutineWorker = (CoroutineWorker) target;
                Intrinsics.checkNotNullParameter(coroutineWorker, "this$0");
                // Only a cancelled future cancels the job; any other state does nothing.
                if (coroutineWorker.future.value instanceof AbstractFuture.Cancellation) {
                    coroutineWorker.job.cancel(null);
                    return;
                }
                return;
            }
            case 13: {
                delegateWork();
                return;
            }
            case 14: {
                // The target is the job that delegateWork registered with this type; cancelling it
                // with no cause stops the constraint listener.
                Job job = (Job) target;
                Intrinsics.checkNotNullParameter(job, "$job");
                job.cancel(null);
                return;
            }
            case 15: {
                // Runs a task built from this initializer inside its guard's critical section.
                WorkInitializer owner = (WorkInitializer) target;
                owner.guard.runCriticalSection(new k1.n_2(owner, 21));
                return;
            }
            case 16: {
                PersistedInstallationEntry installation;
                FirebaseInstallations installations = (FirebaseInstallations) target;
                // Both the class lock and lock are held while NOT_GENERATED or ATTEMPT_MIGRATION
                // entries get a new id and are stored as UNREGISTERED. lock is released in finally
                // even if storing throws. updateCacheFid and the network task run only after both
                // locks are dropped.
                synchronized (FirebaseInstallations.lockGenerateFid) {
                    FirebaseApp app = installations.firebaseApp;
                    app.checkNotDeleted();
                    CrossProcessLock lock = CrossProcessLock.acquire(app.applicationContext);
                    try {
                        installation = installations.persistedInstallation.readPersistedInstallationEntryValue();
                        RegistrationStatus status = installation.registrationStatus;
                        // An entry in any other status is used as read, with no new id and no
                        // write.
                        if (status == RegistrationStatus.NOT_GENERATED || status == RegistrationStatus.ATTEMPT_MIGRATION) {
                            String id = installations.readExistingIidOrCreateFid(installation);
                            PersistedInstallation store = installations.persistedInstallation;
                            PersistedInstallationEntry.Builder builder = installation.toBuilder();
                            builder.firebaseInstallationId = id;
                            builder.setRegistrationStatus(RegistrationStatus.UNREGISTERED);
                            installation = builder.build();
                            store.insertOrUpdatePersistedInstallationEntry(installation);
                        }
                    } finally {
                        if (lock != null) {
                            lock.releaseAndClose();
                        }
                    }
                }
                // installation is the newly stored entry when an id was generated, and otherwise
                // the entry as read.
                installations.updateCacheFid(installation);
                installations.networkExecutor.execute(new m1.h_2(1, installations, false));
                return;
            }
            case 17: {
                EpgFragment epgFragment = (EpgFragment) target;
                epgFragment.update();
                return;
            }
            case 18: {
                // verifyApplicationThread checks first that this runs on the player's application
                // thread. A message for the frame metadata listener is then built with type 7 and
                // no payload and sent; each checkState fails if the message was already sent.
                ExoPlayerImpl player = ((PlaybackController) target).exoPlayer;
                player.verifyApplicationThread();
                PlayerMessage message = player.createMessageInternal(player.frameMetadataListener);
                Assertions.checkState(!message.isSent);
                message.type = 7;
                Assertions.checkState(!message.isSent);
                message.payload = null;
                message.send();
                return;
            }
            case 19: {
                // Hands the task itself back to its listener as finished.
                ListenerTask task = (ListenerTask) target;
                task.listener.onFinished(task);
                return;
            }
            case 20: {
                DvrActivity.DvrFragment.RowsFragment rowsFragment = (DvrActivity.DvrFragment.RowsFragment) target;
                androidx.leanback.widget.ArrayObjectAdapter adapter = rowsFragment.adapter;
                // The range runs from 0 to mItems.size(), covering every item in the adapter.
                adapter.notifyItemRangeChanged(0, adapter.mItems.size());
                return;
            }
            case 21: {
                PurchaseActivity.PurchaseFragment purchaseFragment = (PurchaseActivity.PurchaseFragment) target;
                purchaseFragment.updateViews();
                return;
            }
            case 22: {
                // Reaches the enclosing fragment through this$0, so cases 21 and 22 end in the
                // same updateViews call from different targets.
                PurchaseActivity.PurchaseFragment.PurchaseListener owner = (PurchaseActivity.PurchaseFragment.PurchaseListener) target;
                owner.this$0.updateViews();
                return;
            }
            case 23: {
                // The same full-range refresh as case 20, on the browse fragment's adapter; an
                // empty adapter gives a range of zero items.
                androidx.leanback.widget.ArrayObjectAdapter browseAdapter = ((VodBrowseFragment.ItemsFragment) target).adapter;
                browseAdapter.notifyItemRangeChanged(0, browseAdapter.mItems.size());
                return;
            }
            case 24: {
                // Nothing is shown when getEpisode(1) returns null. Otherwise M1(true) runs, a
                // NextEpisodeFragment tied to that episode is added over the playback root under a
                // tag, and nextEpisodeShown is set.
                SeriesEpisodePlayerActivity.PlayerFragment playerFragment = (SeriesEpisodePlayerActivity.PlayerFragment) target;
                SeriesEpisode nextEpisode = playerFragment.getEpisode(1);
                if (nextEpisode != null) {
                    playerFragment.M1(true);
                    SeriesEpisodePlayerActivity.NextEpisodeFragment nextEpisodeFragment = new SeriesEpisodePlayerActivity.NextEpisodeFragment();
                    nextEpisodeFragment.callback = new NextEpisodeCallback(playerFragment, nextEpisode);
                    FragmentManager fragmentManager = playerFragment.getChildFragmentManager();
                    androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                    transaction.doAddOp(R.id.playback_fragment_root, nextEpisodeFragment, "next_episode_fragment_tag", 1);
                    // The back stack entry lets Back remove the overlay; commitInternal(false)
                    // does not allow state loss, so it throws if the fragment state was already
                    // saved.
                    transaction.addToBackStack(null);
                    transaction.commitInternal(false);
                    playerFragment.nextEpisodeShown = true;
                    return;
                }
                return;
            }
            default: {
                // Every type without its own case ends here, casting target to a grid items
                // fragment and refreshing all of its adapter's items.
                androidx.leanback.widget.ArrayObjectAdapter gridAdapter = ((VodGridFragment.ItemsFragment) target).adapter;
                gridAdapter.notifyItemRangeChanged(0, gridAdapter.mItems.size());
                return;
            }
        }
    }
}
