package com.evmevex.freevideodownloader.fitdv_downloader.service;

import android.content.Intent;
import android.os.Environment;

import com.evmevex.freevideodownloader.fitdv_downloader.R;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Downloads the file at the "videoUrl" extra into the app's folder, named from the "name" extra
 * (e.g. "instagram_") and a second-resolution time stamp.
 */
public class BackgroundNotificationService extends DownloadService {
    public BackgroundNotificationService() {
        super(false);
    }

    @Override
    File target(Intent intent) {
        File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        return new File(folder, intent.getStringExtra("name") + new SimpleDateFormat("yyMMddHHmmss").format(new Date()) + ".mp4");
    }

    @Override
    void download(Intent intent, OutputStream out, Job job) throws IOException {
        copy(new URL(intent.getStringExtra("videoUrl")), out, job);
    }
}
