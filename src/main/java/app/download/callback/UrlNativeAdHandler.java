package app.download.callback;

import android.widget.FrameLayout;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.UrlActivity;

/**
 * Shows the loaded ad in the given container; the activity argument is not stored.
 */
public class UrlNativeAdHandler implements c.c.b.a.a.b.j.b_2 {
    public final FrameLayout container;

    public UrlNativeAdHandler(UrlActivity activity, FrameLayout container) {
        this.container = container;
    }

    @Override
    public void a(c.c.b.a.a.b.j nativeAd) {
        NativeAdViewFiller.fill(container, nativeAd);
        nativeAd.f().a(new UrlVideoLifecycleCallbacks(this));
    }
}
