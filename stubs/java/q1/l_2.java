// Stand-in for a media library holder whose a_2 runs the action it was made with.
package q1;

public final class l_2 {
    public static final class a_2 {
        private final Runnable action;

        public a_2(Runnable action) {
            this.action = action;
        }

        public void c() {
            action.run();
        }
    }
}
