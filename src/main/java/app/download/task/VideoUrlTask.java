/*
 * A caller subclasses it, sets url and calls execute. A new thread reads the whole page into a
 * string and scans its meta tags in page order for an og:video property. It posts the first such
 * tag's content to the main thread through a Handler. Only IOException is caught and logged.
 */
package app.download.task;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fetches the page at url off the main thread and hands the video link of its og:video meta tag to
 * onResult on the main thread. A page without one, or a failed fetch, calls nothing.
 */
public abstract class VideoUrlTask {
    private static final Pattern META = Pattern.compile("<meta[^>]*>");
    /**
     * Accepts og:video, og:video:url and og:video:secure_url alike, so whichever of them comes
     * first in the page wins.
     */
    private static final Pattern OG_VIDEO = Pattern.compile("property=\"og:video(:url|:secure_url)?\"");
    private static final Pattern CONTENT = Pattern.compile("content=\"([^\"]*)\"");

    public String url;

    public abstract void onResult(String result);

    public void execute() {
        // The Handler is bound to the main looper, so onResult runs on the main thread whichever
        // thread called execute.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String link = findVideoLink(fetch(url));
                if (link != null) {
                    mainHandler.post(() -> onResult(link));
                }
            } catch (IOException e) {
                Log.e("VideoUrlTask", "Failed to fetch " + url, e);
            }
        }).start();
    }

    private static String fetch(String pageUrl) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(pageUrl).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The body is decoded as UTF-8 whatever charset the server sends.
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private static String findVideoLink(String html) {
        Matcher meta = META.matcher(html);
        while (meta.find()) {
            Matcher content = CONTENT.matcher(meta.group());
            // Both patterns run on the same tag text, so the property and the content must sit in
            // one tag, in either order.
            if (OG_VIDEO.matcher(meta.group()).find() && content.find()) {
                // Only &amp; is undone: content "v.mp4?a=1&amp;b=2" yields "v.mp4?a=1&b=2".
                return content.group(1).replace("&amp;", "&");
            }
        }
        return null;
    }
}
