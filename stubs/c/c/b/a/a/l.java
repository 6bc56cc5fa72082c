// Stand-in for the ads SDK: VideoOptions, built by l.a_2 (the defaults).
package c.c.b.a.a;

public class l {
    public static class a_2 {
        public l a() {
            return new l();
        }
    }
}
