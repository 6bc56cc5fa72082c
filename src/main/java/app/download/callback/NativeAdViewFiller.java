/*
 * Fills a container with the small native ad layout for one ad. It empties the container, inflates
 * the layout into it, registers the headline, call-to-action, icon and advertiser views with the
 * UnifiedNativeAdView, and sets their content from the ad. The ad is bound last. The three
 * ad-loaded handlers call it with the container they were built with.
 */
package app.download.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import c.c.b.a.a.b.j;
import c.c.b.a.f.a.eb;
import c.c.b.a.f.a.ia;

import com.evmevex.freevideodownloader.fitdv_downloader.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Shows a loaded native ad in a container through layout/native_small_ad, replacing what the
 * container held. A missing icon or advertiser hides that view but keeps its space.
 */
public class NativeAdViewFiller {
    public static void fill(FrameLayout container, j ad) {
        // Without this, a second fill would add another copy of the layout, and findViewById would
        // still find the first ad_view.
        container.removeAllViews();
        LayoutInflater.from(container.getContext()).inflate(R.layout.native_small_ad, container);
        UnifiedNativeAdView adView = container.findViewById(R.id.ad_view);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(ad.d());
        ((Button) adView.getCallToActionView()).setText(ad.c());
        // The icon is read from the ad as an eb, so callers must pass ads of that type.
        ia icon = ((eb) ad).c_4;
        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (ad.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(ad.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Binding comes only after every asset view is registered and filled.
        adView.setNativeAd(ad);
    }
}
