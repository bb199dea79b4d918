/*
 * A View that forwards a single ready event to the one listener set on it.
 */
package widget;

import android.content.Context;
import android.view.View;

public class ItemView extends View {
    private ReadyListener readyListener;

    public ItemView(Context context) {
        super(context);
    }

    public void setReadyListener(ReadyListener listener) {
        readyListener = listener;
    }

    /** Called when the view's item is ready. */
    public void onItemReady() {
        // Throws NullPointerException if setReadyListener has not been called first.
        readyListener.onReady();
    }

    public interface ReadyListener {
        void onReady();
    }
}
