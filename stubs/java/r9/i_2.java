// Stand-in for the app's JSON helper: parses a JSON string into the given class with Gson.
package r9;

import com.google.gson.Gson;

public final class i_2 {
    public Object d(Class<?> type, String json) {
        return new Gson().fromJson(json, type);
    }
}
