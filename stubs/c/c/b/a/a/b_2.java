// Stand-in for the ads SDK: AdListener (a() closed, a(int) failed, H() clicked, b()..e() the
// other events). Every event is a no-op unless overridden.
package c.c.b.a.a;

public abstract class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void H() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
