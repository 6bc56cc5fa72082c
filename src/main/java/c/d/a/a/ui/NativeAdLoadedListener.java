package c.d.a.a.ui;

import android.widget.FrameLayout;

import c.c.b.a.a.b.j;

import app.download.callback.NativeAdViewFiller;

/**
 * Shows the loaded ad in the given container; the fragment argument is not stored.
 */
public class NativeAdLoadedListener implements j.b_2 {
    public final FrameLayout container;

    public NativeAdLoadedListener(HomeFragment fragment, FrameLayout container) {
        this.container = container;
    }

    @Override
    public void a(j nativeAd) {
        NativeAdViewFiller.fill(container, nativeAd);
        nativeAd.f().a(new NativeAdCallback(this));
    }
}
