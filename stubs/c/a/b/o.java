// Stand-in for Volley's RequestQueue (name chosen for the stand-in): a(request) adds to the real queue.
package c.a.b;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public final class o {
    private final RequestQueue queue;

    public o(RequestQueue queue) {
        this.queue = queue;
    }

    public <T> Request<T> a(Request<T> request) {
        return queue.add(request);
    }
}
