// Stand-in for the ads SDK: InterstitialAd. a(String) sets the unit id, a(b_2) the listener,
// a() is isLoaded; field a loads (a.a(request)) and shows (a.c()).
package c.c.b.a.a;

import android.content.Context;

import c.c.b.a.f.a.Cda;

public class i_2 {
    public final Cda a = new Cda();

    public i_2(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        a.a = listener;
    }

    public boolean a() {
        return a.b;
    }
}
