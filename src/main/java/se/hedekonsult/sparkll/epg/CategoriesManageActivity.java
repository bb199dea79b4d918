package se.hedekonsult.sparkll.epg;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.epg.ui.CategoryToggleHandler;
import app.provider.uri.CategoryUris;
import model.Category;
import sources.Source;

/** Lists the categories, each with a switch, and a preference that toggles them all. */
public class CategoriesManageActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BackStackRecord transaction = new BackStackRecord(getSupportFragmentManager());
        transaction.doAddOp(android.R.id.content, new SettingsFragment.PrefsFragment(), null, 1);
        transaction.commitInternal(false);
    }

    public static final class SettingsFragment {
        private SettingsFragment() {
        }

        public static class PrefsFragment extends PreferenceFragmentCompat {
            /** The billing feature that toggling all categories needs. */
            public static final int FEATURE = 1;

            /** Nonzero: the toggle-all preference enables all; zero: it disables all. */
            public int toggleState;
            /** The number of disabled categories after the last change; null once cleared. */
            public Integer status;
            public final Handler handler = new Handler(Looper.getMainLooper());
            private final Map<Integer, Source> sources = new HashMap<>();

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                List<Category> categories = new ArrayList<>();
                Preference toggleAll = new Preference("category_all", "All categories");
                toggleAll.setOnPreferenceClickListener(new CategoryToggleHandler(this, FEATURE, categories, 0));
                addPreference(toggleAll);
                int disabled = 0;
                try (Cursor cursor = requireActivity().getContentResolver().query(CategoryUris.categoryUri, null, null, null, "id")) {
                    while (cursor.moveToNext()) {
                        Category.Builder builder = new Category.Builder();
                        builder.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                        builder.sourceId = cursor.getInt(cursor.getColumnIndexOrThrow("source_id"));
                        builder.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                        builder.enabled = cursor.getInt(cursor.getColumnIndexOrThrow("enabled")) != 0;
                        Category category = builder.build();
                        categories.add(category);
                        SwitchPreference switchPreference = new SwitchPreference(String.format("%s_%s", "category", category.id), category.name);
                        switchPreference.setChecked(category.enabled);
                        addPreference(switchPreference);
                        disabled += category.enabled ? 0 : 1;
                    }
                }
                toggleState = disabled;
            }

            /** The configured source with this id (the same object each time), or null. */
            public Source getSource(Context context, int sourceId) {
                return sources.computeIfAbsent(sourceId, id -> Source.load(context, id));
            }

            /** Records a category's new enabled value (null: the default) in its source. */
            public static void updateSource(Source source, String categoryName, Boolean enabled) {
                source.categoryChanges.put(categoryName, enabled);
            }

            /** Reports how many categories are disabled; the toggle-all then enables when any are. */
            public void updateStatus(int disabledCount) {
                status = disabledCount;
                toggleState = disabledCount;
            }
        }
    }
}
