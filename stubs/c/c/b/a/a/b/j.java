// Stand-in for the ads SDK: UnifiedNativeAd (d() headline, c() call to action, a() advertiser,
// f() video controller); j.b_2 is the listener a loaded ad is handed to.
package c.c.b.a.a.b;

import c.c.b.a.a.k;

public abstract class j {
    public abstract String d();

    public abstract String c();

    public abstract String a();

    public abstract k f();

    public interface b_2 {
        void a(j ad);
    }
}
