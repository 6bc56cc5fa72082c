/*
 * Event callback that HomeFragment.loadNativeAd attaches through qba. Three of its overrides log
 * under the AppLog tag, with a(int) including its integer argument, and the rest are empty. The
 * fragment argument is not kept.
 */
package c.d.a.a.ui;

import android.util.Log;

import c.c.b.a.a.b_2;

public class NativeAdListener extends b_2 {
    public NativeAdListener(HomeFragment fragment) {
    }

    @Override
    public void a(int i) {
        Log.e("AppLog", "Failed to load native ad: " + i);
    }

    @Override
    public void a() {
        Log.e("AppLog", "native ad closed : ");
    }

    @Override
    public void H() {
        Log.e("AppLog", "native ad click : ");
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }
}
