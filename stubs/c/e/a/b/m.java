// Stand-in for AndroidAsync's SimpleFuture (obfuscated c.e.a.b.m): completed once, its callback told once,
// whichever of the two comes first.
package c.e.a.b;

public class m<T> {
    private boolean done;
    private Exception exception;
    private T result;
    private g callback;

    /** setCallback. */
    public void a(g callback) {
        synchronized (this) {
            this.callback = callback;
        }
        deliver();
    }

    /** setComplete: false when already complete. */
    public boolean b(Exception e, T value) {
        synchronized (this) {
            if (done) return false;
            done = true;
            exception = e;
            result = value;
        }
        deliver();
        return true;
    }

    private void deliver() {
        g target;
        synchronized (this) {
            if (!done || callback == null) return;
            target = callback;
            callback = null;
        }
        target.a(exception, result);
    }
}
