package sources;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A configured source, kept in the app's default preferences: listed in "source_list" (or the
 * "sources" set), with its server's base URL under "<id>_url".
 */
public final class Source {
    public interface ResponseListener {
        void onResponse(int status, String body);
    }

    private final SharedPreferences prefs;
    private final int id;
    private final String url;
    /** Category name to its enabled value (null: back to the default), written by commit(). */
    public final Map<String, Boolean> categoryChanges = new HashMap<>();

    private Source(SharedPreferences prefs, int id) {
        this.prefs = prefs;
        this.id = id;
        this.url = prefs.getString(String.format("%d_url", id), null);
    }

    /** The source with this id, or null when it is not configured. */
    public static Source load(Context context, int id) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String list = prefs.getString("source_list", null);
        Set<String> ids = list != null ? new HashSet<>(Arrays.asList(list.split(";"))) : prefs.getStringSet("sources", Collections.emptySet());
        return ids.contains(String.valueOf(id)) ? new Source(prefs, id) : null;
    }

    /** Writes the category changes as "<id>_category_<name>" flags. */
    public void commit() {
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, Boolean> change : categoryChanges.entrySet()) {
            String key = String.format("%d_category_%s", id, change.getKey());
            if (change.getValue() == null) {
                editor.remove(key);
            } else {
                editor.putBoolean(key, change.getValue());
            }
        }
        editor.apply();
        categoryChanges.clear();
    }

    /** GETs url + path in the background; answers on the main thread (a null body on failure). */
    public void request(String path, ResponseListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            int status = 0;
            String body = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url + path).openConnection();
                status = connection.getResponseCode();
                if (status == HttpURLConnection.HTTP_OK) {
                    try (InputStream in = connection.getInputStream()) {
                        body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    }
                }
            } catch (IOException e) {
                Log.e("Source", "Request failed: " + path, e);
            }
            int finalStatus = status;
            String finalBody = body;
            main.post(() -> listener.onResponse(finalStatus, finalBody));
        }).start();
    }
}
