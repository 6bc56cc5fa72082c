// Stand-in for the ads SDK: wraps the AdListener.
package c.c.b.a.f.a;

import c.c.b.a.a.b_2;

public class qba {
    public final b_2 a;

    public qba(b_2 listener) {
        a = listener;
    }
}
