/*
 * Extends b_2. Its a() override builds a new d_2 request and sends it on AdManager's static i_2,
 * repeating the request steps of AdManager.loadAd.
 */
package app.download.callback;

import c.c.b.a.a.i_2;

public class InterstitialAdListener extends c.c.b.a.a.b_2 {
    public InterstitialAdListener(AdManager adManager){

    }
    @Override
    public void a() {
        // Reads the static field, so it acts on whichever object the most recent loadAd stored.
        i_2 interstitialAd = AdManager.interstitialAd;
        c.c.b.a.a.d_2 adRequest = new c.c.b.a.a.d_2.a_2().a();
        interstitialAd.a.a(adRequest.a);
    }

}
