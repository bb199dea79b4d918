// Stand-in for WorkManager's ConstraintTrackingWorker log tag holder.
package s4;

public final class a_2 {
    public static final String a = "ConstraintTrkngWrkr";
}
