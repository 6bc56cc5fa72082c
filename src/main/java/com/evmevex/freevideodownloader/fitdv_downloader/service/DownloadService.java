package com.evmevex.freevideodownloader.fitdv_downloader.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * What the two download services share: each start downloads on its own worker thread into the
 * file target(intent), with a progress notification; when done the service stops itself and, on
 * success, sends the local broadcast "progress_update" with downloadComplete true.
 */
public abstract class DownloadService extends Service {
    private static final String CHANNEL = "downloads";

    /** Whether the service runs in the foreground while it downloads (startForegroundService). */
    private final boolean foreground;

    /** The worker thread of the latest start. */
    Thread worker;

    DownloadService(boolean foreground) {
        this.foreground = foreground;
    }

    /** The file this start's download goes to. */
    abstract File target(Intent intent);

    /** Writes this start's download to out, reporting through job.progress. */
    abstract void download(Intent intent, OutputStream out, Job job) throws IOException;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        worker = new Thread(new Job(intent, startId), "download-" + startId);
        worker.start();
        return START_NOT_STICKY;
    }

    /** Copies url to out; with a job, shows the progress against the content length. */
    static void copy(URL url, OutputStream out, Job job) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException(url + ": HTTP " + connection.getResponseCode());
        }
        long total = connection.getContentLengthLong(), done = 0;
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                if (job != null) job.progress(done, total);
            }
        }
    }

    /** One start's download and its notification (id: the start id). */
    final class Job implements Runnable {
        final Intent intent;
        final int id;
        final File file;
        final NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        final NotificationCompat.Builder builder;
        int percent = -1;

        Job(Intent intent, int id) {
            this.intent = intent;
            this.id = id;
            file = target(intent);
            if (Build.VERSION.SDK_INT >= 26) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Downloads", NotificationManager.IMPORTANCE_LOW));
            }
            builder = new NotificationCompat.Builder(DownloadService.this, CHANNEL)
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentTitle(file.getName())
                    .setContentText("Downloading")
                    .setOngoing(true)
                    .setProgress(0, 0, true);
            if (foreground) {
                startForeground(id, builder.build());
            } else {
                manager.notify(id, builder.build());
            }
        }

        /** Shows done of total; a total not above 0 is unknown. */
        void progress(long done, long total) {
            int now = total > 0 ? (int) (done * 100 / total) : -1;
            if (now != percent) {
                percent = now;
                manager.notify(id, builder.setProgress(100, Math.max(now, 0), now < 0).build());
            }
        }

        @Override
        public void run() {
            boolean ok = false;
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                download(intent, out, this);
                ok = true;
            } catch (IOException e) {
                Log.e("DownloadService", "Download failed: " + file, e);
            }
            if (!ok) file.delete();
            if (foreground) stopForeground(false);
            manager.notify(id, builder.setOngoing(false).setProgress(0, 0, false)
                    .setContentText(ok ? "Download complete" : "Download failed").build());
            if (ok) {
                LocalBroadcastManager.getInstance(DownloadService.this)
                        .sendBroadcast(new Intent("progress_update").putExtra("downloadComplete", true));
            }
            stopSelf(id);
        }
    }
}
