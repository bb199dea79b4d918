/*
 * One class serves four unrelated callback interfaces, and the meaning of owner, payload, index
 * and kind depends on which interface method runs. On a preference click, owner is cast to the
 * category-management fragment and payload to a category list. Every listed category is set to the
 * fragment's toggle state, the affected sources are committed, the rows are written in one batch,
 * and a status refresh is scheduled. The critical-section path reschedules a transport context,
 * the response path parses start-stream JSON for a listener, and the event path dispatches by
 * kind. Callers must build each instance with the field types the triggered method casts to, or a
 * ClassCastException follows.
 */
package app.epg.ui;

import android.content.ContentProviderOperation;
import android.content.ContentUris;
import android.os.Handler;
import android.util.Log;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.preference.Preference;
import androidx.preference.SwitchPreference;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.provider.uri.CategoryUris;
import se.hedekonsult.sparkll.epg.CategoriesManageActivity;
import se.hedekonsult.utils.LibUtils;

public final class CategoryToggleHandler implements ListenerSet.Event, SynchronizationGuard.CriticalSection, Preference.OnPreferenceClickListener, sources.Source.ResponseListener {
    /**
     * Read only by invoke: 0 selects the position-change branch and any other value selects the
     * analytics branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final int index;

    public CategoryToggleHandler(Object owner, int index, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.payload = payload;
    }

    /**
     * Same effect as the first constructor; only the parameter order differs.
     */
    public CategoryToggleHandler(Object owner, Object payload, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.index = index;
    }

    /**
     * Fixes kind at 0, so invoke takes the position branch with owner as the old position and
     * payload as the new one.
     */
    public CategoryToggleHandler(int index, Player.PositionInfo owner, Player.PositionInfo payload) {
        this.kind = 0;
        this.index = index;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        CategoriesManageActivity.SettingsFragment.PrefsFragment fragment = (CategoriesManageActivity.SettingsFragment.PrefsFragment) owner;
        List categories = (List) payload;
        androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
        LibUtils.getInstance().getClass();
        int edition = LibUtils.getEdition();
        // The click proceeds only if the access check passes for this index and the current
        // edition; otherwise nothing changes and false is returned.
        if (access.AccessCheck.isAllowed(activity, this.index, edition, null)) {
            // Any nonzero toggleState enables; 0 disables every listed category.
            boolean enabled = fragment.toggleState != 0;
            ArrayList operations = new ArrayList();
            HashSet changedSources = new HashSet();
            Iterator it = categories.iterator();
            while (it.hasNext()) {
                model.Category category = (model.Category) it.next();
                long categoryId = category.id;
                ContentProviderOperation.Builder operation = ContentProviderOperation.newUpdate(ContentUris.withAppendedId(CategoryUris.categoryUri, categoryId));
                model.Category.Builder builder = new mapper.CategoryMapper.BuilderFactory().fromCategory(category);
                builder.enabled = enabled;
                operations.add(operation.withValues(mapper.CategoryMapper.toContentValues(builder.build())).build());
                // Switch keys have the form "category_<id>", so category 12 maps to "category_12";
                // a category without a switch is skipped here but still updated.
                SwitchPreference switchPreference = (SwitchPreference) fragment.findPreference(String.format("%s_%s", "category", category.id));
                if (switchPreference != null) {
                    switchPreference.setChecked(enabled);
                }
                sources.Source categorySource = fragment.getSource(fragment.requireActivity(), category.sourceId);
                if (categorySource != null) {
                    // Passes null when enabling and Boolean.FALSE when disabling, keyed by the
                    // category name.
                    CategoriesManageActivity.SettingsFragment.PrefsFragment.updateSource(categorySource, category.name, enabled ? null : Boolean.FALSE);
                    // The set collapses sources that are equal, so a source shared by several
                    // categories is committed once.
                    changedSources.add(categorySource);
                }
            }
            // Sources are committed before the database batch runs, so a failing batch leaves
            // these source commits in place.
            Iterator it2 = changedSources.iterator();
            while (it2.hasNext()) {
                ((sources.Source) it2.next()).commit();
            }
            try {
                // An empty list skips the batch, but the status update and delayed task still run.
                if (operations.size() > 0) {
                    se.hedekonsult.tvlibrary.core.data.BatchOperations.apply("se.hedekonsult.sparkll.base", operations, new se.hedekonsult.tvlibrary.core.data.BatchOperations.Options(1000), fragment.requireActivity().getContentResolver(), new callbacks.BatchCallback());
                }
            } catch (Exception e) {
                Log.e("se.hedekonsult.sparkll.epg.CategoriesManageActivity", "Error while persisting data", e);
                // A persistence failure returns false before the status update and the delayed
                // task.
                return false;
            }
            // Enabling passes 0, disabling passes the list size; disabling 3 categories passes 3.
            fragment.updateStatus(enabled ? 0 : categories.size());
            Handler handler = fragment.handler;
            // Removing every pending callback first leaves at most one delayed task queued, so
            // repeated clicks restart the 5-second wait instead of stacking tasks.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new se.hedekonsult.sparkll.epg.DelayedStatusTask(fragment), 5000L);
            return true;
        }
        return false;
    }

    @Override
    public final Object execute() {
        Uploader target = (Uploader) owner;
        TransportContext item = (TransportContext) payload;
        // Schedules the context with index plus one; the critical section yields no value, hence
        // null.
        target.workScheduler.schedule(item, this.index + 1);
        return null;
    }

    @Override
    public final void onResponse(int status, String body) {
        provider.StreamProvider streamProvider = (provider.StreamProvider) owner;
        int index = this.index;
        sources.StreamInfoListener listener = (sources.StreamInfoListener) payload;
        stream.StreamInfo streamInfo = null;
        // A null body reports null; every listener call is guarded because the listener may be
        // null.
        if (body != null) {
            try {
                api.StartStreamDetails details = new Gson().fromJson(body, api.StartStreamDetails.class);
                // When the provider's handler returns true it has taken over, and this method
                // reports nothing.
                if (details != null && !streamProvider.handleStartStreamDetails(index, details, listener)) {
                    // Builds Widevine stream info from the parsed URL, license URL and headers,
                    // with 0 as the last argument.
                    streamInfo = new stream.StreamInfo(details.getUrl(), details.getLicenseUrl(), "widevine", details.getHeaders(), Integer.valueOf(0));
                    if (listener != null) {
                        listener.onStreamInfo(streamInfo);
                    }
                } else if (details == null && listener != null) {
                    listener.onStreamInfo(null);
                }
            } catch (Exception e) {
                Log.e("pg.k", "Unhandled exception when parsing start stream details", e);
                // streamInfo is non-null here only if the exception came from the listener's own
                // callback, in which case the listener is called again with the same info.
                if (listener != null) {
                    listener.onStreamInfo(streamInfo);
                }
            }
        } else if (listener != null) {
            listener.onStreamInfo(null);
        }
    }

    @Override
    public final void invoke(Object o) {
        switch (kind) {
            case 0:
                Player.PositionInfo oldPosition = (Player.PositionInfo) owner;
                Player.PositionInfo newPosition = (Player.PositionInfo) payload;
                Player.Listener listener = (Player.Listener) o;
                listener.f();
                // f is called before J, which receives index, then the old position, then the new
                // one.
                listener.J(this.index, oldPosition, newPosition);
                return;
            default:
                ((AnalyticsListener) o).N();
                return;
        }
    }
}
