// Stand-in for the ads SDK: the built loader an AdLoader (c_2) loads from; field a is the
// listener its ads go to.
package c.c.b.a.f.a;

import c.c.b.a.a.b.j;

public class Tba {
    public final j.b_2 a;

    public Tba(j.b_2 listener) {
        a = listener;
    }
}
