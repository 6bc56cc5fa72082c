package com.evmevex.freevideodownloader.fitdv_downloader;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.videolist.VideoAdapter;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.Random;

/** What the tests share: the app as Robolectric hosts it, its folder, and waiting for posted work. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public abstract class AppTestBase {
    protected Application app;
    /** The folder the app downloads into and lists. */
    protected File folder;

    @Before
    public void resetApp() {
        app = RuntimeEnvironment.getApplication();
        // One storage folder for every test, as on a phone: FileProvider keeps its roots in a static.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("target/test-storage").toAbsolutePath());
        folder = new File(Environment.getExternalStorageDirectory(), "Video Downloader");
        folder.mkdirs();
        for (File file : folder.listFiles()) {
            file.delete();
        }
        // The adapter keeps its selection state in static fields.
        VideoAdapter.inSelectionMode = false;
        VideoAdapter.selectedCount = 0;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs posted work until check holds, for work that other threads post (network, tasks). */
    protected static void await(java.util.function.BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            idle();
            if (check.getAsBoolean()) return;
            Thread.sleep(50);
        }
        fail("timed out");
    }

    /** MainActivity with the storage permissions held, so it shows the home tab at once. */
    protected MainActivity startMain() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A file of random bytes in the app's folder, modified at the given time. */
    protected File video(String name, int size, long modified) throws IOException {
        File file = new File(folder, name);
        byte[] bytes = new byte[size];
        new Random(size).nextBytes(bytes);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        file.setLastModified(modified);
        return file;
    }

    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
