// Stand-in for the ads SDK: the client holder; Nba.a.c_4 makes ad-loader builders.
package c.c.b.a.f.a;

public class Nba {
    public static final Nba a = new Nba();

    public final Gba c_4 = new Gba();
}
