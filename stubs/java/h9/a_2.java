// Stand-in for the installations service's stored entry: id a, status c; h() a builder from it.
package h9;

public final class a_2 {
    public final String a;
    public final c_2.a_2 c;

    public a_2(String id, c_2.a_2 status) {
        this.a = id;
        this.c = status;
    }

    public a_3 h() {
        a_3 builder = new a_3();
        builder.a = a;
        builder.status = c;
        return builder;
    }

    public static final class a_3 {
        public String a;
        private c_2.a_2 status;

        public void b(c_2.a_2 status) {
            this.status = status;
        }

        public a_2 a() {
            return new a_2(a, status);
        }
    }
}
