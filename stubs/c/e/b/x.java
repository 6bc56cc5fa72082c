// Stand-in for Ion's transform future (obfuscated c.e.b.x): parses the loaded body with its parser and
// hands the result to the callback set by a_7, on the main thread.
package c.e.b;

import android.os.Handler;
import android.os.Looper;

public class x extends c.e.a.b.m<Object> {
    final c.e.a.d.g parser;
    /** The request being loaded. */
    public c.e.a.c.j i;

    public x(C builder, Object initial, c.e.a.d.g parser) {
        this.parser = parser;
    }

    /** setCallback: the callback runs on the main thread. */
    public void a_7(c.e.a.b.g callback) {
        Handler main = new Handler(Looper.getMainLooper());
        a((e, result) -> main.post(() -> callback.a(e, result)));
    }
}
