// Stand-in for the ads SDK: wraps the listener a loaded native ad is handed to.
package c.c.b.a.f.a;

import c.c.b.a.a.b.j;

public class nb {
    public final j.b_2 a;

    public nb(j.b_2 listener) {
        a = listener;
    }
}
