// Stand-in for the transport library's Uploader: holds the work scheduler it reschedules on.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class Uploader {
    public final WorkScheduler workScheduler;

    public Uploader(WorkScheduler workScheduler) {
        this.workScheduler = workScheduler;
    }
}
