// Stand-in for WorkManager's constraint listening: a(...) launches a tracking job on the dispatcher.
package k4;

public final class h_2 {
    public static ad.j1_2 a(e_2 tracker, o4.s_2 spec, ad.a1_2 dispatcher, Object listener) {
        ad.j1_2 job = new ad.j1_2();
        dispatcher.jobs.add(job);
        return job;
    }
}
