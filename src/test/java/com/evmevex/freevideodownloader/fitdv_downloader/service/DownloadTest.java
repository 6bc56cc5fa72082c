/*
 * Downloads each site's file end to end: a link typed into UrlActivity at a site position makes
 * the app start a DownloadService, which fetches the bytes from SitesServer into the app folder.
 * Each test writes the file first, waits for the started service and runs it until its worker
 * thread ends. It then checks that the folder holds exactly one file, with the site prefix and the
 * same bytes. The last test also follows the completion broadcast to MainActivity's toast and
 * finished list.
 */
package com.evmevex.freevideodownloader.fitdv_downloader.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evmevex.freevideodownloader.fitdv_downloader.AppTestBase;
import com.evmevex.freevideodownloader.fitdv_downloader.R;
import com.evmevex.freevideodownloader.fitdv_downloader.activity.MainActivity;
import com.evmevex.freevideodownloader.fitdv_downloader.activity.UrlActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import app.model.VideoItem;
import sites.SitesServer;

/** Each site's link, typed into its screen, downloads that site's file from the sites stand-in. */
public class DownloadTest extends AppTestBase {
    /**
     * SitesServer serves this folder, and serve writes into it.
     */
    private final File served = new File("target/test-sites");

    @Before
    public void startSites() throws Exception {
        served.mkdirs();
        SitesServer.start(served);
    }

    /** A video of the sites stand-in, named by its id. */
    private byte[] serve(String id) throws Exception {
        // hashCode may be negative, so the size runs from 49,001 to 50,999 bytes. Seeding Random
        // with it makes an id give the same bytes each time.
        byte[] bytes = new byte[50_000 + id.hashCode() % 1000];
        new Random(id.hashCode()).nextBytes(bytes);
        Files.write(new File(served, id + ".mp4").toPath(), bytes);
        return bytes;
    }

    /** Runs the download service that the app started, until its worker is done. */
    private void runStartedService() throws Exception {
        // The start may come later than the click, so this waits until an intent is queued.
        await(() -> shadowOf(app).peekNextStartedService() != null);
        Intent intent = shadowOf(app).getNextStartedService();
        @SuppressWarnings("unchecked")
        Class<? extends DownloadService> type =
                (Class<? extends DownloadService>) Class.forName(intent.getComponent().getClassName());
        // Built from the intent's own class. After startCommand the worker thread is joined, so
        // the file is fully written before it is checked.
        DownloadService service = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
        service.worker.join();
        // Idling then delivers what was posted to the main looper.
        idle();
    }

    /** The toasts that one finished download's broadcast gives. */
    private int completionToasts() {
        int before = ShadowToast.shownToastCount();
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(
                new Intent("progress_update").putExtra("downloadComplete", true));
        return ShadowToast.shownToastCount() - before;
    }

    private void download(int position, String link, String id, String prefix) throws Exception {
        byte[] bytes = serve(id);
        Intent intent = new Intent(app, UrlActivity.class).putExtra("position", position);
        UrlActivity screen = Robolectric.buildActivity(UrlActivity.class, intent).setup().get();
        UrlActivity.searchBrowser.setText(link);
        screen.downloadButton.performClick();
        runStartedService();
        File[] files = folder.listFiles();
        // Exactly one file is expected, so no other file may be left in the folder.
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().startsWith(prefix));
        assertArrayEquals(bytes, Files.readAllBytes(files[0].toPath()));
    }

    @Test
    public void facebook() throws Exception {
        download(0, "https://www.facebook.com/someone/videos/1001/", "1001", "facebook_");
    }

    @Test
    public void instagram() throws Exception {
        download(1, "https://www.instagram.com/p/ig2002/", "ig2002", "instagram_");
    }

    @Test
    public void twitter() throws Exception {
        download(2, "https://twitter.com/someone/status/3003?s=20", "3003", "twitter_");
    }

    @Test
    public void dailymotion() throws Exception {
        download(3, "https://www.dailymotion.com/video/x4004", "x4004", "dailyMotion_");
    }

    @Test
    public void vimeo() throws Exception {
        download(4, "https://vimeo.com/5005", "5005", "vimeo_");
        // The first file is removed so that the second, scheme-less link is checked against a
        // folder of one.
        folder.listFiles()[0].delete();
        download(4, "vimeo.com/5006", "5006", "vimeo_");
    }

    @Test
    public void finishedDownloadIsToldAndListed() throws Exception {
        serve("6006");
        MainActivity main = startMain();
        // Starts the service directly with a player.vimeo.com file link, without the screen.
        UrlActivity.startDownloadService(app, "https://player.vimeo.com/v/6006.mp4", "vimeo_");
        runStartedService();
        assertEquals("Downloading Completed", ShadowToast.getTextOfLatestToast());
        // A main screen that is gone, as on a rotation, tells no more.
        int told = completionToasts();
        // A second MainActivity is created and destroyed. The toast count staying the same shows
        // that the destroyed screen adds no toast.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        assertEquals(told, completionToasts());
        // Switching to the finished tab lists the downloaded file as a vimeo_ VideoItem.
        main.bottomNav.setSelectedItemId(R.id.menu_finished);
        idle();
        assertNotNull(main.items.stream().filter(item -> item instanceof VideoItem
                && ((VideoItem) item).name.startsWith("vimeo_")).findFirst().orElse(null));
    }
}
