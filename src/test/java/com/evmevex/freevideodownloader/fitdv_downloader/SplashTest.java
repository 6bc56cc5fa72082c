/*
 * Launches splash_screen and checks that it loads the interstitial at once. It must start nothing
 * before two seconds of main-looper time, then start MainActivity and finish.
 */
package com.evmevex.freevideodownloader.fitdv_downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.download.callback.AdManager;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.MainActivity;
import com.evmevex.freevideodownloader.fitdv_downloader.activity.splash_screen;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class SplashTest extends AppTestBase {
    @Test
    public void afterTwoSecondsOpensMainAndFinishes() {
        splash_screen splash = Robolectric.buildActivity(splash_screen.class).setup().get();
        assertTrue("the interstitial is loaded at the splash", AdManager.getInstance().getInterstitialAd().a());
        // Nothing is started until the looper is moved on by 2000 ms.
        assertNull(nextStarted(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
