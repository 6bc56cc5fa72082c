package com.evmevex.freevideodownloader.fitdv_downloader.service;

import android.content.Intent;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads the HLS playlist at the "URL" extra by joining its segments, in order, into
 * "PATH" + "TITLE" + ".mp4". A foreground service (started with startForegroundService).
 */
public class DMDownloadService extends DownloadService {
    public DMDownloadService() {
        super(true);
    }

    @Override
    File target(Intent intent) {
        return new File(intent.getStringExtra("PATH") + intent.getStringExtra("TITLE") + ".mp4");
    }

    @Override
    void download(Intent intent, OutputStream out, Job job) throws IOException {
        URL playlist = new URL(intent.getStringExtra("URL"));
        List<URL> segments = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(playlist.openStream(), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                // Lines other than tags and blanks are the segment URIs, relative to the playlist.
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) segments.add(new URL(playlist, line));
            }
        }
        for (int i = 0; i < segments.size(); i++) {
            copy(segments.get(i), out, null);
            job.progress(i + 1, segments.size());
        }
    }
}
