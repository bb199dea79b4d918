// Stand-in for the media library's analytics collector: sends events to the listeners of its set q.
package l1;

import android.os.SystemClock;

public class w_2 {
    public final f1.l_2 q = new f1.l_2();

    /** The current event time. */
    public b_2.a_2 p0() {
        return new b_2.a_2(SystemClock.elapsedRealtime());
    }

    public void u0(b_2.a_2 eventTime, int eventFlag, f1.l_2.a_2 event) {
        q.c(event);
    }
}
