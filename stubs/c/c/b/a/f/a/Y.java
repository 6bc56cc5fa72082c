// Stand-in for the ads SDK: wraps the native-ad options.
package c.c.b.a.f.a;

import c.c.b.a.a.b.c_2;

public class Y {
    public final c_2 a;

    public Y(c_2 options) {
        a = options;
    }
}
