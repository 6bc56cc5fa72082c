/*
 * Checks the app's rules by calling MainActivity, VideoAdapter and the link callbacks directly.
 * Pages are counted as files are added to the shared folder, and native ads are then mixed into
 * main.items. Size and duration text come from binding one item through the adapter, and each
 * callback's picked URL is read from the next started service intent.
 */
package com.evmevex.freevideodownloader.fitdv_downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.download.callback.InstagramUrlCallback;
import app.download.callback.VideoListResponseListener;
import app.download.callback.VimeoUrlCallback;
import app.model.VideoItem;
import app.videolist.VideoAdapter;

import c.c.b.a.a.b.j;
import c.d.a.a.api.InfoResponse;
import c.d.a.a.ui.FinishFragment;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.MainActivity;
import com.evmevex.freevideodownloader.fitdv_downloader.activity.UrlActivity;
import com.evmevex.freevideodownloader.fitdv_downloader.util.PrefUtils;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

/** The rules the jobs rest on: page count, ad positions, size and duration text, link picks. */
public class RulesTest extends AppTestBase {
    @Test
    public void pageCountRoundsFilePagesOfFiveUpAndSetsTheAdRows() throws Exception {
        MainActivity main = startMain();
        // Each pair is a file count and its page count, with pages of five rounded up, so 12 files
        // make 3. Files are only ever added, so the counts must rise.
        int[][] filesToPages = {{0, 0}, {5, 1}, {10, 2}, {12, 3}};
        for (int[] pair : filesToPages) {
            while (folder.list().length < pair[0]) {
                video("f" + folder.list().length + ".mp4", 10, 1000L * folder.list().length);
            }
            main.loadFiles();
            assertEquals(pair[0] + " files", pair[1], MainActivity.pageCount);
        }
        // Built over main.items, the list that loadNativeAds fills.
        FinishFragment.adapter = new VideoAdapter(main, main.items);
        main.loadNativeAds();
        // The ad loader posts each ad to the main looper, so idling is what delivers them.
        idle();
        // 12 files and 3 ads make 15 rows, with an ad at 0, 6 and 12, every sixth row.
        assertEquals(15, main.items.size());
        for (int i = 0; i < 15; i++) {
            assertEquals("position " + i, i % 6 == 0, main.items.get(i) instanceof j);
        }
    }

    /**
     * Appends to the static VideoAdapter.items, which keeps growing over calls, so binding at size
     * minus one shows the item just added. A null duration sets no metadata for the path.
     */
    private String shown(VideoAdapter adapter, File file, String durationMs, int view) {
        if (durationMs != null) {
            ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs);
        }
        VideoAdapter.items.add(new VideoItem(file.getPath(), file.getName()));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(holder, VideoAdapter.items.size() - 1);
        return ((android.widget.TextView) holder.itemView.findViewById(view)).getText().toString();
    }

    @Test
    public void sizeAndDurationText() throws Exception {
        MainActivity main = startMain();
        VideoAdapter adapter = new VideoAdapter(main, new ArrayList<>());
        // 1,572,864 bytes is 1.5 MB and shows as 1 MB, and 1,048,575 shows as 1023 KB. Remainders
        // are dropped, so 1023 bytes is 0 KB.
        assertEquals("1 MB", shown(adapter, video("a.mp4", 1_572_864, 1), null, R.id.video_size));
        assertEquals("1023 KB", shown(adapter, video("b.mp4", 1_048_575, 1), null, R.id.video_size));
        assertEquals("0 KB", shown(adapter, video("c.mp4", 1023, 1), null, R.id.video_size));
        // 3,725,000 ms is 1 h 2 min 5 s. 125,999 ms shows as 02:05, with no hours field and the
        // fraction dropped.
        assertEquals("01:02:05", shown(adapter, video("d.mp4", 2048, 1), "3725000", R.id.duration));
        assertEquals("02:05", shown(adapter, video("e.mp4", 2048, 1), "125999", R.id.duration));
    }

    /**
     * Removes the next started service intent and gives its videoUrl, or null when no service was
     * started.
     */
    private String startedUrl() {
        Intent intent = shadowOf(app).getNextStartedService();
        return intent == null ? null : intent.getStringExtra("videoUrl");
    }

    @Test
    public void linkPicksOfInstagramTwitterDailymotionAndVimeo() throws Exception {
        UrlActivity screen = Robolectric.buildActivity(UrlActivity.class).setup().get();
        InstagramUrlCallback instagram = new InstagramUrlCallback(screen);
        // Of two video_url keys the last is taken, with its escaped ampersand decoded. When the
        // last one is a .jpg nothing starts, even though an earlier .mp4 is present.
        instagram.a(null, "{\"video_url\":\"https://i/a.mp4\",\"x\":{\"video_url\":\"https://i/b.mp4?p=1\\u0026q=2\"}}");
        assertEquals("https://i/b.mp4?p=1&q=2", startedUrl());
        instagram.a(null, "{\"video_url\":\"https://i/a.mp4\",\"video_url\":\"https://i/b.jpg\"}");
        assertNull(startedUrl());
        instagram.a(new java.io.IOException("offline"), null);
        assertNull(startedUrl());
        assertEquals("Something Went Wrong", ShadowToast.getTextOfLatestToast());

        VideoListResponseListener twitter = new VideoListResponseListener(screen);
        // The size-500 entry is picked, and its size is kept under urlsize.
        twitter.onResponse("{\"videos\":[{\"url\":\"https://t/big.mp4\",\"size\":500},{\"url\":\"https://t/small.mp4\",\"size\":300}]}");
        assertEquals("https://t/big.mp4", startedUrl());
        assertEquals(500, PrefUtils.getInt(app, "urlsize", 0));
        twitter.onResponse("{\"videos\":[]}");
        assertNull(startedUrl());

        // A result whose only format is http-240-0 starts nothing and shows the failure toast.
        UrlActivity.handleInfo(screen, new Gson().fromJson(
                "{\"info\":{\"formats\":[{\"format_id\":\"http-240-0\",\"url\":\"https://d/240.mp4\"}]}}", InfoResponse.class));
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals("Something Went Wrong", ShadowToast.getTextOfLatestToast());

        // Of two progressive files the later one, 720, is picked.
        new VimeoUrlCallback(screen).onResponse(new JSONObject(
                "{\"request\":{\"files\":{\"progressive\":[{\"url\":\"https://v/360.mp4\"},{\"url\":\"https://v/720.mp4\"}]}}}"));
        assertEquals("https://v/720.mp4", startedUrl());
    }
}
