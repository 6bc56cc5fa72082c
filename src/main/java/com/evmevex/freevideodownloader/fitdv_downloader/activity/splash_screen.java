/*
 * Splash screen that passes the application context to Sca, asks AdManager to load an ad, and
 * after two seconds runs SplashRunnable with this activity. startMainActivity opens MainActivity
 * and finishes the splash, and the static navigateToMain calls it for code that holds only the
 * activity.
 */
package com.evmevex.freevideodownloader.fitdv_downloader.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.download.callback.AdManager;
import app.download.callback.SplashRunnable;

import c.c.b.a.f.a.Sca;

import com.evmevex.freevideodownloader.fitdv_downloader.R;

public class splash_screen extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        Context applicationContext = getApplicationContext();
        Sca.a().a(applicationContext, "ca-app-pub-0000000000000000~0000000000", null, null);

        AdManager.getInstance().loadAd(this);
        // The Handler uses the looper of the thread running onCreate, the main thread, so the
        // runnable runs there after 2000 ms.
        new Handler().postDelayed(new SplashRunnable(this), 2000);
    }

    /**
     * Left empty, so back does nothing while the splash is shown.
     */
    @Override
    public void onBackPressed() {
    }

    public static void navigateToMain(splash_screen splashScreen) {
        splashScreen.startMainActivity();
    }

    public final void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // finish removes the splash from the back stack, so back from MainActivity does not return
        // to it.
        finish();
    }
}
