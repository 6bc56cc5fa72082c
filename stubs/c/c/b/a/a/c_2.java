// Stand-in for the ads SDK: AdLoader. Each request delivers plain native ads to the loaded
// listener, posted to the main thread; a() (isLoading) is false once the last one is delivered.
package c.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.a.f.a.Tba;
import c.c.b.a.f.a.eb;

public class c_2 {
    private final Tba loader;
    private int pending;

    public c_2(Context context, Tba loader) {
        this.loader = loader;
    }

    public void a(d_2 request) {
        a(request, 1);
    }

    public void a(d_2 request, int count) {
        pending += count;
        Handler main = new Handler(Looper.getMainLooper());
        for (int i = 1; i <= count; i++) {
            final eb ad = new eb("Sponsored " + i, "Open");
            main.post(new Runnable() {
                @Override
                public void run() {
                    pending--;
                    loader.a.a(ad);
                }
            });
        }
    }

    public boolean a() {
        return pending > 0;
    }
}
