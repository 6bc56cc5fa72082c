/*
 * Keeps one shared AdManager, created on first use, plus static fields for an i_2 object and its
 * unit id. loadAd reads the id from the string resources and builds the i_2 with the given
 * context. It then sends a fresh d_2 request and attaches an InterstitialAdListener.
 */
package app.download.callback;

import android.content.Context;

import c.c.b.a.a.i_2;

import com.evmevex.freevideodownloader.fitdv_downloader.R;

public class AdManager {
    public static AdManager instance;
    public static i_2 interstitialAd;
    public static String adUnitId;

    public void loadAd(Context context) {
        adUnitId = context.getResources().getString(R.string.interstitial_adid);
        interstitialAd = new i_2(context);
        interstitialAd.a(adUnitId);
        c.c.b.a.a.d_2 adRequest = new c.c.b.a.a.d_2.a_2().a();
        interstitialAd.a.a(adRequest.a);
        interstitialAd.a(new InterstitialAdListener(this));

    }

    /**
     * Creates the instance on the first call and returns that same object afterwards. Because the
     * fields are static, a loadAd call on any instance replaces the shared i_2.
     */
    public static AdManager getInstance() {


        if (instance == null)
            instance = new AdManager();
        return instance;
    }

    public i_2 getInterstitialAd() {
        return interstitialAd;
    }
}
