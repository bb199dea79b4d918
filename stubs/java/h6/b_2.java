// Stand-in for the transport library's synchronization guard: a_2 is the work run under it.
package h6;

public interface b_2 {
    interface a_2 {
        Object e();
    }
}
