// Stand-in for the ads SDK: the interstitial behind i_2. a(request) loads at once (b is then
// true); c() shows it, and its closing is reported to the listener a's a() on the main thread.
package c.c.b.a.f.a;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import c.c.b.a.a.b_2;

public class Cda {
    public b_2 a;
    public boolean b;

    public void a(Bundle request) {
        b = true;
    }

    public void c() {
        if (!b) return;
        b = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                a.a();
            }
        });
    }
}
