// Stand-in for the transport library's upload context (backend name).
package z5;

public final class s_2 {
    public final String a;

    public s_2(String backendName) {
        this.a = backendName;
    }
}
