// Stand-in for the ads SDK: VideoController; a(a_2) sets the video lifecycle callbacks. The plain
// ads carry no video, so the callbacks are kept and never called.
package c.c.b.a.a;

public class k {
    private a_2 callbacks;

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    public static abstract class a_2 {
        public void a() {
        }
    }
}
