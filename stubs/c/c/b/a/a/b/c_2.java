// Stand-in for the ads SDK: NativeAdOptions, built by c_2.a_2 (field e the video options).
package c.c.b.a.a.b;

import c.c.b.a.a.l;

public class c_2 {
    public final l e;

    c_2(l videoOptions) {
        e = videoOptions;
    }

    public static class a_2 {
        public l e;

        public c_2 a() {
            return new c_2(e);
        }
    }
}
