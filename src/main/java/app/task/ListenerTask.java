/*
 * Carries a Listener that is told, and given this task, when the task finishes.
 */
package app.task;

public class ListenerTask {
    public final Listener listener;

    public ListenerTask(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onFinished(ListenerTask task);
    }
}
