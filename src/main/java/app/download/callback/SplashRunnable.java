/*
 * Runnable that calls splash_screen.navigateToMain for the screen given at construction, so the
 * move to the main screen can be posted or delayed.
 */
package app.download.callback;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.splash_screen;

public class SplashRunnable implements Runnable {

    public final splash_screen splashScreen;

    public SplashRunnable(splash_screen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void run() {
        splash_screen.navigateToMain(splashScreen);
    }
}
