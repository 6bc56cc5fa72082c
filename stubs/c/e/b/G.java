// Stand-in for Ion's progress reporter (obfuscated c.e.b.G): the handler and the callback of a request's
// progress. This app sets no progress callbacks, so none is ever made.
package c.e.b;

import android.os.Handler;

public class G {
    final Handler handler;
    final s callback;

    public G(Handler handler, s callback) {
        this.handler = handler;
        this.callback = callback;
    }
}
