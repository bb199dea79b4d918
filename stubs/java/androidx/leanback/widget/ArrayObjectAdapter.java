// Stand-in for Leanback's ArrayObjectAdapter: items mItems; notifyItemRangeChanged(start, count) tells the observers those items changed.
package androidx.leanback.widget;

import java.util.ArrayList;
import java.util.List;

public class ArrayObjectAdapter {
    public final List<Object> mItems = new ArrayList<>();
    private final List<Observer> observers = new ArrayList<>();

    public void registerObserver(Observer observer) {
        observers.add(observer);
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        for (Observer observer : observers) {
            observer.onItemRangeChanged(positionStart, itemCount);
        }
    }

    public interface Observer {
        void onItemRangeChanged(int positionStart, int itemCount);
    }
}
