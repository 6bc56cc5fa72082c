package com.evmevex.freevideodownloader.fitdv_downloader;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.MainActivity;
import com.evmevex.freevideodownloader.fitdv_downloader.activity.splash_screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;

import sites.SitesServer;

/**
 * The host's part of the start command (README): Robolectric plays the phone. It starts the sites
 * stand-in, launches the launcher activity, lets the splash timer open MainActivity as the phone
 * would, and prints what the screen shows. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PhoneHost {
    @Test
    public void start() throws Exception {
        SitesServer.start(new File(System.getProperty("sites.folder", "target/sites/videos")));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity splash = Robolectric.buildActivity(splash_screen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + main.getClass().getSimpleName() + ", title: " + MainActivity.toolbar.getTitle());
        RecyclerView grid = main.findViewById(R.id.recycler);
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("  tab " + i + ": " + ((TextView) grid.getChildAt(i).findViewById(R.id._name)).getText());
        }
    }
}
