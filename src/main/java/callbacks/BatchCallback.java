package callbacks;

import android.content.ContentProviderResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Receives the results of each applied chunk of a batch. */
public class BatchCallback {
    public final List<ContentProviderResult> results = new ArrayList<>();

    public void onResults(ContentProviderResult[] chunkResults) {
        results.addAll(Arrays.asList(chunkResults));
    }
}
