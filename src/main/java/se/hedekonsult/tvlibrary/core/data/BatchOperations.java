/*
 * Splits a list of provider operations into chunks and applies each chunk, in order, with one
 * applyBatch call.
 */
package se.hedekonsult.tvlibrary.core.data;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.List;

import callbacks.BatchCallback;

public final class BatchOperations {
    private BatchOperations() {
    }

    /** Applies the operations in chunks of options.size, giving each chunk's results to the callback. */
    public static void apply(String authority, List<ContentProviderOperation> operations, Options options, ContentResolver resolver, BatchCallback callback) throws Exception {
        // For example, 250 operations with size 100 give chunks 0-99, 100-199 and 200-249; size
        // must be at least 1 for start to advance.
        for (int start = 0; start < operations.size(); start += options.size) {
            // subList returns a view, so it is copied into the ArrayList that applyBatch requires.
            // If one chunk throws, the chunks before it stay applied and already reported.
            ArrayList<ContentProviderOperation> chunk = new ArrayList<>(operations.subList(start, Math.min(operations.size(), start + options.size)));
            callback.onResults(resolver.applyBatch(authority, chunk));
        }
    }

    public static final class Options {
        final int size;

        public Options(int size) {
            this.size = size;
        }
    }
}
