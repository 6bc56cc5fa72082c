/*
 * Extends b_2 and overrides its callbacks. a(), a(int) and H() write fixed messages to the error
 * log, while b(), c(), d() and e() have empty bodies.
 */
package app.download.callback;

import android.util.Log;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.MainActivity;

public class MainNativeAdListener extends c.c.b.a.a.b_2 {
    public MainNativeAdListener(MainActivity activity){

    }
    @Override
    public void a() {
        Log.e("QZ's", "native ad closed : ");
    }

    @Override
    public void a(int errorCode) {
        // The error code is only logged here. Nothing in this class retries the load or reports
        // the failure elsewhere.
        Log.e("QZ's", "Failed to load native ad: " + errorCode);
    }

    @Override
    public void b() {
    }

    @Override
    public void H() {
        Log.e("QZ's", "native ad click : ");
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
