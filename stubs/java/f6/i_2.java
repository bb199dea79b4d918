// Stand-in for the transport library's uploader: holds the scheduler it reschedules on.
package f6;

public final class i_2 {
    public final UploadScheduler d;

    public i_2(UploadScheduler scheduler) {
        this.d = scheduler;
    }
}
