/*
 * Appends each object delivered to a() to MainActivity's native ad list. When the activity's
 * loader reports false from a(), it asks MainActivity to insert the collected ads.
 */
package app.download.callback;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.MainActivity;

public class NativeAdLoadedListener implements c.c.b.a.a.b.j.b_2{
    public NativeAdLoadedListener(MainActivity mainActivity){
        this.activity = mainActivity;
    }
    public final MainActivity activity;
    @Override
    public void a(c.c.b.a.a.b.j nativeAd) {
        // The add comes before the check, so the last delivered object is already in the list when
        // insertion runs.
        MainActivity.getNativeAds(activity).add(nativeAd);
        // once the loader has finished, show the collected ads
        if (!MainActivity.getAdLoader(activity).a())
            MainActivity.insertNativeAds(activity);
    }
}
