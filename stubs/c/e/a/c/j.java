// Stand-in for AndroidAsync's AsyncHttpRequest (obfuscated c.e.a.c.j): the method and URI to fetch.
package c.e.a.c;

import android.net.Uri;

public class j {
    public final Uri uri;
    public final String method;
    /** The progress reporter, when one is set. */
    public c.e.b.G progress;

    public j(Uri uri, String method) {
        this.uri = uri;
        this.method = method;
    }

    /** Sets the progress reporter. */
    public void a(c.e.b.G progress) {
        this.progress = progress;
    }
}
