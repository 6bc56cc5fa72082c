// Stand-in for Ion's IonRequestBuilder (obfuscated c.e.b.C): method d, URI text e, progress settings.
package c.e.b;

import android.net.Uri;
import android.os.Handler;

public class C {
    /** The Ion that made this builder. */
    public final m a;
    public String d;
    public String e;
    /** The handler progress is reported on, and the progress callbacks; this app sets none. */
    public Handler i;
    public Object w, u, t, v;

    C(m ion) {
        this.a = ion;
    }

    /** The URI to fetch, or null when e does not parse to one with a scheme. */
    public Uri a() {
        Uri uri = Uri.parse(e);
        return uri.getScheme() == null ? null : uri;
    }

    /** The request for the URI with this builder's method. */
    public c.e.a.c.j a(Uri uri) {
        return new c.e.a.c.j(uri, d);
    }
}
