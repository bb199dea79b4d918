/*
 * Checks each branch of DispatchRunnable, which runs an action chosen by an integer type code on a
 * target object. Each test builds a target, runs it through the run helper on the calling thread,
 * and then asserts the side effect that the branch selects. Examples of these effects are
 * recreating an activity, releasing player or DRM resources, cancelling coroutine jobs, quitting a
 * looper thread and notifying adapter observers. Tests whose targets post work idle the
 * Robolectric main looper before they assert. The constraint-tracking worker tests do not run that
 * work directly: its executor feeds the shared queue, and the test drains the queue by hand, so
 * the order of steps is explicit.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;
import android.view.View;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.DefaultDrmSession;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.WorkConstraintsTrackerKt;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.AbstractFuture;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.CrossProcessLock;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.*;

import app.model.SeriesEpisode;
import app.player.PlaybackController;
import app.task.ListenerTask;
import billing.Billing;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import se.hedekonsult.sparkll.R;
import se.hedekonsult.sparkll.epg.EpgFragment;
import se.hedekonsult.tvlibrary.core.ui.dvr.DvrActivity;
import se.hedekonsult.tvlibrary.core.ui.mobile.PurchaseActivity.PurchaseFragment;
import se.hedekonsult.tvlibrary.core.ui.vod.SeriesEpisodePlayerActivity;
import se.hedekonsult.tvlibrary.core.ui.vod.VodBrowseFragment;
import se.hedekonsult.tvlibrary.core.ui.vod.VodGridFragment;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Receives the runnables handed to worker and installation executors instead of running them,
     * so a test decides when and in what order they run. JUnit builds a fresh test instance for
     * every method, so the queue starts empty in each test.
     */
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    /**
     * Builds a new DispatchRunnable per call and runs it synchronously, so its effect is visible
     * at once unless the target itself posts to a looper.
     */
    private static void run(Object target, int type) {
        new DispatchRunnable(target, type).run();
    }

    @Test
    public void recreatesActivityUnlessFinishing() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity first = controller.get();
        run(first, 0);
        // Type 0 only shows its effect after the main looper is idled; the controller then hands
        // back a new activity instance.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, controller.get());
        Activity second = controller.get();
        // Once the activity is finishing, type 0 must leave it alone, so the controller keeps
        // returning the same instance.
        second.finish();
        run(second, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(second, controller.get());
    }

    @Test
    public void typeOneThrows() {
        // Pins the outcome for type 1 with a bare Object target: a NullPointerException escapes
        // from run.
        assertThrows(NullPointerException.class, () -> run(new Object(), 1));
    }

    @Test
    public void releasesAnalyticsCollector() {
        DefaultAnalyticsCollector collector = new DefaultAnalyticsCollector();
        List<AnalyticsListener.EventTime> released = new ArrayList<>();
        collector.listeners.add(new AnalyticsListener() {
            public void N() {
            }

            public void onPlayerReleased(AnalyticsListener.EventTime eventTime) {
                released.add(eventTime);
            }
        });
        // After type 2 runs on the collector, this event must reach onPlayerReleased exactly once.
        run(collector, 2);
        collector.listeners.sendEvent(new e0.m_2(collector.generateCurrentPlayerMediaPeriodEventTime(), 4));
        assertEquals(1, released.size());
    }

    @Test
    public void releasesDrmSessions() {
        // The session is built with 2 and must end at 1 after two type 3 runs on one reference.
        // This shows the second run is a no-op once reference.isReleased is set, and the session
        // is not released until type 4 runs on it directly.
        DefaultDrmSession session = new DefaultDrmSession(2);
        DefaultDrmSessionManager manager = new DefaultDrmSessionManager();
        DefaultDrmSessionManager.PreacquiredSessionReference reference = new DefaultDrmSessionManager.PreacquiredSessionReference(manager, null, session);
        manager.preacquiredSessionReferences.add(reference);
        run(reference, 3);
        run(reference, 3);
        assertEquals(1, session.referenceCount);
        assertTrue(manager.preacquiredSessionReferences.isEmpty() && reference.isReleased && !session.released);
        run(session, 4);
        assertTrue(session.released);
    }

    @Test
    public void runsAction() {
        int[] runs = {0};
        run(new q1.l_2.a_2(() -> runs[0]++), 5);
        assertEquals(1, runs[0]);
    }

    @Test
    public void countsDown() {
        // The counter starts at 1. The first type 6 run completes it with no failure, and a second
        // run records an IllegalStateException in failure instead of throwing. A counter with l
        // preset keeps k at 1 after its run.
        s1.e_2 counter = new s1.e_2(1);
        run(counter, 6);
        assertTrue(counter.completed);
        assertNull(counter.failure);
        run(counter, 6);
        assertTrue(counter.failure instanceof IllegalStateException);
        s1.e_2 finished = new s1.e_2(1);
        finished.l = true;
        run(finished, 6);
        assertEquals(1, finished.k);
    }

    @Test
    public void quitsHandlerThread() throws InterruptedException {
        HandlerThread thread = new HandlerThread("dispatch");
        thread.start();
        // getLooper waits until the thread's looper exists, so type 7 acts on a running looper;
        // join is bounded to 5 seconds so a thread that never quits fails the test instead of
        // hanging it.
        thread.getLooper();
        run(thread, 7);
        thread.join(5000);
        assertFalse(thread.isAlive());
    }

    @Test
    public void reloadsManifest() {
        androidx.media3.exoplayer.smoothstreaming.SsMediaSource source = new androidx.media3.exoplayer.smoothstreaming.SsMediaSource();
        run(source, 8);
        assertEquals(1, source.loads);
    }

    @Test
    public void releasesSphericalSurface() {
        // Two type 10 runs must fire the surface listener only once and leave both fields null, so
        // the second run has to skip its work when the surface is already gone.
        SphericalGLSurfaceView view = new SphericalGLSurfaceView();
        int[] gone = {0};
        view.videoSurfaceListeners.add(() -> gone[0]++);
        view.surfaceTexture = new SurfaceTexture(0);
        view.surface = new Surface(view.surfaceTexture);
        run(view, 10);
        run(view, 10);
        assertEquals(1, gone[0]);
        assertNull(view.surfaceTexture);
        assertNull(view.surface);
    }

    @Test
    public void clearsPendingState() {
        u3.h_2 owner = new u3.h_2();
        owner.g = true;
        owner.i.items.add(() -> { });
        run(owner, 11);
        assertFalse(owner.g);
        assertTrue(owner.i.items.isEmpty());
    }

    @Test
    public void cancelsJobs() {
        // Type 12 cancels the worker's job only when the future holds a Cancellation value; the
        // first run, with the future unset, must leave the job active.
        CoroutineWorker worker = new CoroutineWorker();
        run(worker, 12);
        assertFalse(worker.job.isCancelled());
        worker.future.value = new AbstractFuture.Cancellation();
        run(worker, 12);
        assertTrue(worker.job.isCancelled());
        Job job = JobKt.Job(null);
        run(job, 14);
        assertTrue(job.isCancelled());
    }

    /**
     * One fixed result instance, so assertSame can prove the delegate's result reaches the outer
     * worker's future unchanged.
     */
    public static final ListenableWorker.Result DONE = new ListenableWorker.Result() { };

    /**
     * Delegate named by class in the worker input; its future is already set with DONE when
     * startWork returns it.
     */
    public static class Ok extends ListenableWorker {
        public Ok(Context context, WorkerParameters parameters) {
            super(context, parameters);
        }

        @Override
        public AbstractFuture startWork() {
            SettableFuture<ListenableWorker.Result> future = new SettableFuture<>();
            future.set(DONE);
            return future;
        }
    }

    /**
     * Delegate whose startWork throws at once, to check how the outer worker handles a failure
     * while starting its delegate.
     */
    public static class Throws extends Ok {
        public Throws(Context context, WorkerParameters parameters) {
            super(context, parameters);
        }

        @Override
        public AbstractFuture startWork() {
            throw new IllegalStateException();
        }
    }

    /**
     * Builds a ConstraintTrackingWorker with a random id whose executor is queue::add. When
     * withSpec is true, a WorkSpec with the constraint "charging" is stored under that id so the
     * worker can find its constraints. The class-name argument is the delegate's name, or
     * className when delegate is null, and can therefore end up null.
     */
    private ConstraintTrackingWorker worker(Class<?> delegate, String className, boolean withSpec) {
        UUID id = UUID.randomUUID();
        if (withSpec) {
            WorkManagerImpl.getInstance(app).mWorkDatabase.workSpecDao().specs.put(id.toString(), new WorkSpec("charging"));
        }
        Map<String, Object> input = new HashMap<>();
        input.put("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME",
                delegate != null ? delegate.getName() : className);
        return new ConstraintTrackingWorker(app, new WorkerParameters(id, new WorkerParameters.Data(input), queue::add, new WorkerParameters.Factory()));
    }

    /**
     * Starts the worker and drains the queue until it is empty, including runnables queued by
     * earlier ones, then returns whatever value the worker future settled on.
     */
    private Object finish(ConstraintTrackingWorker worker) {
        worker.startWork();
        while (!queue.isEmpty()) {
            queue.poll().run();
        }
        return worker.future.value;
    }

    @Test
    public void delegatesConstrainedWork() {
        // No class name, an unknown class, or no stored WorkSpec each end in Failure.
        assertTrue(finish(worker(null, null, true)) instanceof ListenableWorker.Result.Failure);
        assertTrue(finish(worker(null, "no.Such", true)) instanceof ListenableWorker.Result.Failure);
        assertTrue(finish(worker(Ok.class, null, false)) instanceof ListenableWorker.Result.Failure);
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
        List<Job> jobs = WorkConstraintsTrackerKt.jobs;
        // With the met set empty, "charging" is unmet, so the worker returns Retry and the newest
        // tracking job is cancelled.
        workManager.mTrackers.met.clear();
        assertTrue(finish(worker(Ok.class, null, true)) instanceof ListenableWorker.Result.Retry);
        assertTrue(jobs.get(jobs.size() - 1).isCancelled());
        // With the constraint met, stepping one runnable at a time shows two stages: the first
        // leaves the future empty with the tracking job still running, and the second sets DONE
        // and cancels that job.
        workManager.mTrackers.met.add("charging");
        ConstraintTrackingWorker worker = worker(Ok.class, null, true);
        worker.startWork();
        queue.poll().run();
        assertNull(worker.future.value);
        assertFalse(jobs.get(jobs.size() - 1).isCancelled());
        queue.poll().run();
        assertSame(DONE, worker.future.value);
        assertTrue(jobs.get(jobs.size() - 1).isCancelled());
        // A throwing delegate gives Failure, but the same throw gives Retry when
        // areConstraintsUnmet is set beforehand.
        assertTrue(finish(worker(Throws.class, null, true)) instanceof ListenableWorker.Result.Failure);
        worker = worker(Throws.class, null, true);
        worker.areConstraintsUnmet = true;
        assertTrue(finish(worker) instanceof ListenableWorker.Result.Retry);
    }

    @Test
    public void schedulesUploadContexts() {
        WorkScheduler scheduler = new WorkScheduler();
        // The guard runs each critical section directly, and the scheduler only records its calls.
        // Type 15 must schedule every stored context, each paired with 1, in insertion order.
        WorkInitializer initializer = new WorkInitializer(SynchronizationGuard.CriticalSection::execute, scheduler);
        TransportContext first = new TransportContext("a");
        TransportContext second = new TransportContext("b");
        Collections.addAll(initializer.contexts, first, second);
        run(initializer, 15);
        assertEquals(2, scheduler.scheduled.size());
        assertArrayEquals(new Object[] {first, 1}, scheduler.scheduled.get(0));
        assertArrayEquals(new Object[] {second, 1}, scheduler.scheduled.get(1));
    }

    @Test
    public void storesNewInstallation() {
        PersistedInstallation failing = new PersistedInstallation(app) {
            @Override
            public void insertOrUpdatePersistedInstallationEntry(PersistedInstallationEntry entry) {
                throw new IllegalStateException();
            }
        };
        // A store whose write throws makes type 16 propagate the IllegalStateException out of run.
        assertThrows(IllegalStateException.class, () -> run(new FirebaseInstallations(new FirebaseApp(app), failing, queue::add), 16));
        // The cross-process lock must still be obtainable after the failed run; it is released at
        // once so the loop below can take it.
        CrossProcessLock lock = CrossProcessLock.acquire(app);
        assertNotNull(lock);
        lock.releaseAndClose();
        // Only an UNREGISTERED entry keeps its id "old"; NOT_GENERATED and ATTEMPT_MIGRATION
        // entries get a new id. Every case ends as UNREGISTERED, current mirrors the stored entry,
        // and the first queued task is an m1.h_2.
        for (RegistrationStatus status : new RegistrationStatus[] {RegistrationStatus.NOT_GENERATED, RegistrationStatus.ATTEMPT_MIGRATION, RegistrationStatus.UNREGISTERED}) {
            PersistedInstallation store = new PersistedInstallation(app);
            store.insertOrUpdatePersistedInstallationEntry(new PersistedInstallationEntry("old", status));
            FirebaseInstallations installations = new FirebaseInstallations(new FirebaseApp(app), store, queue::add);
            run(installations, 16);
            PersistedInstallationEntry stored = store.readPersistedInstallationEntryValue();
            assertEquals(status == RegistrationStatus.UNREGISTERED, stored.firebaseInstallationId.equals("old"));
            assertEquals(RegistrationStatus.UNREGISTERED, stored.registrationStatus);
            assertEquals(stored.firebaseInstallationId, installations.current.firebaseInstallationId);
            assertTrue(queue.poll() instanceof m1.h_2);
        }
    }

    /**
     * Seeds the adapter with three items and records the last (start, count) the observer reports.
     * The record starts at -1, -1 so an adapter that was never notified stays visible; a full
     * refresh of the seeded adapter reads 0, 3.
     */
    private int[] watch(ArrayObjectAdapter adapter) {
        Collections.addAll(adapter.mItems, "a", "b", "c");
        int[] range = {-1, -1};
        adapter.registerObserver((start, count) -> {
            range[0] = start;
            range[1] = count;
        });
        return range;
    }

    @Test
    public void refreshesEpg() {
        EpgFragment fragment = new EpgFragment();
        int[] range = watch(fragment.guide.adapter);
        run(fragment, 17);
        assertArrayEquals(new int[] {0, 3}, range);
    }

    @Test
    public void clearsFrameMetadataTarget() {
        List<Object> received = new ArrayList<>();
        // The player is built with a sink that records each message type and payload; type 18 must
        // send exactly one message, type 7 with a null payload.
        PlaybackController controller = new PlaybackController(new ExoPlayerImpl(Looper.getMainLooper(),
                (type, payload) -> Collections.addAll(received, type, payload)));
        run(controller, 18);
        assertEquals(Arrays.asList(7, null), received);
    }

    @Test
    public void tellsListenerTaskFinished() {
        ListenerTask[] finished = {null};
        ListenerTask task = new ListenerTask(t -> finished[0] = t);
        run(task, 19);
        assertSame(task, finished[0]);
    }

    @Test
    public void refreshesAdapters() {
        DvrActivity.DvrFragment.RowsFragment rows = new DvrActivity.DvrFragment.RowsFragment();
        VodBrowseFragment.ItemsFragment browse = new VodBrowseFragment.ItemsFragment();
        VodGridFragment.ItemsFragment grid = new VodGridFragment.ItemsFragment();
        // Each fragment owns its adapter; types 20, 23 and 9 must each notify the full range of
        // their own adapter.
        int[][] ranges = {watch(rows.adapter), watch(browse.adapter), watch(grid.adapter)};
        run(rows, 20);
        run(browse, 23);
        run(grid, 9);
        for (int[] range : ranges) {
            assertArrayEquals(new int[] {0, 3}, range);
        }
    }

    @Test
    public void refreshesPurchaseViews() {
        View buy = new View(app);
        buy.setVisibility(View.GONE);
        // Product 7 is not purchased, so type 21 must show the hidden buy view.
        PurchaseFragment fragment = new PurchaseFragment(7, buy);
        run(fragment, 21);
        assertEquals(View.VISIBLE, buy.getVisibility());
        Billing.setPurchased(7, true);
        run(new PurchaseFragment.PurchaseListener(fragment), 22);
        // Billing state is static, so the purchase flag is reset right after type 22 has run;
        // otherwise it would leak into other tests. The assertion still sees the view that was
        // hidden while the flag was true.
        Billing.setPurchased(7, false);
        assertEquals(View.GONE, buy.getVisibility());
    }

    @Test
    public void showsNextEpisode() {
        List<SeriesEpisode> episodes = Arrays.asList(new SeriesEpisode(), new SeriesEpisode());
        // Index 1 is the last of two episodes, so type 24 adds no child fragment and leaves both
        // flags false.
        SeriesEpisodePlayerActivity.PlayerFragment last = new SeriesEpisodePlayerActivity.PlayerFragment(episodes, 1);
        run(last, 24);
        assertTrue(last.getChildFragmentManager().byTag.isEmpty());
        assertFalse(last.controlsHidden || last.nextEpisodeShown);
        // From index 0, type 24 must add one NextEpisodeFragment under its tag in
        // playback_fragment_root, point its callback at episode 1 and this fragment, and set both
        // flags.
        SeriesEpisodePlayerActivity.PlayerFragment player = new SeriesEpisodePlayerActivity.PlayerFragment(episodes, 0);
        run(player, 24);
        SeriesEpisodePlayerActivity.NextEpisodeFragment next =
                (SeriesEpisodePlayerActivity.NextEpisodeFragment) player.getChildFragmentManager().byTag.get("next_episode_fragment_tag");
        assertSame(next, player.getChildFragmentManager().byContainer.get(R.id.playback_fragment_root));
        assertSame(episodes.get(1), next.callback.episode);
        assertSame(player, next.callback.fragment);
        assertTrue(player.controlsHidden && player.nextEpisodeShown);
    }
}
