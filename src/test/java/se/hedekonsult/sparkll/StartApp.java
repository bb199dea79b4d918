/*
 * Runs the app under Robolectric as a launcher would, and prints what each opened screen shows for
 * inspection rather than assertion. It points both panel URL fields at a local panel server and
 * opens the launcher activity, or the one named by the activity property. It then steps the main
 * looper, building each activity started in the meantime. About fifteen steps after an activity is
 * built, its view tree is dumped: web addresses, non-empty texts and, for fragment activities,
 * preference titles with their switch states.
 */
package se.hedekonsult.sparkll;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreference;

import com.renvavo.NewUI.mNewPanel;
import com.renvavo.spark195.mPanelURL;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedLooper;

import panel.PanelServer;

/**
 * Starts the app under Robolectric the way Android would (not a test: surefire's defaults skip it).
 * mvn -q test -Dtest=StartApp [-Dactivity=class.of.an.Activity]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        mPanelURL.mApiUrl = mNewPanel.mnewPnale = PanelServer.start();
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        // With no property the launcher intent is used; if the package has none, it is null, so
        // the loop only idles and prints nothing.
        Intent intent = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        List<Activity> shown = new ArrayList<>();
        List<Long> builtAt = new ArrayList<>();
        long end = System.currentTimeMillis() + 20000;
        // Stops after 120 steps or 20 seconds of real time, whichever comes first; only the step
        // limit guarantees the final print at step 119.
        for (int step = 0; step < 120 && System.currentTimeMillis() < end; step++) {
            if (intent != null) {
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                shown.add(Robolectric.buildActivity(screen, intent).setup().get());
                // Holds the step at which the activity was built, and is reset to -1 once it is
                // printed; an activity built at step 3 prints at step 18.
                builtAt.add((long) step);
            }
            main.idleFor(Duration.ofMillis(100));
            main.poll(50);
            main.idle();
            for (int i = 0; i < shown.size(); i++) {
                if (builtAt.get(i) >= 0 && (step - builtAt.get(i) >= 15 || step == 119)) {
                    print(shown.get(i));
                    builtAt.set(i, -1L);
                }
            }
            // Takes the next activity the app started; it is built at the top of the next step.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().byContainer.values()) {
                if (fragment instanceof PreferenceFragmentCompat) {
                    for (Preference preference : ((PreferenceFragmentCompat) fragment).getPreferences()) {
                        System.out.println("   preference: " + preference.getTitle() + (preference instanceof SwitchPreference
                                ? (((SwitchPreference) preference).isChecked() ? " [on]" : " [off]") : ""));
                    }
                }
            }
        }
    }

    private static void print(View view) {
        // WebView is a ViewGroup, so it is checked first, and its children are never walked.
        if (view instanceof WebView) {
            System.out.println("   web: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
