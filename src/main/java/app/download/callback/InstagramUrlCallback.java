package app.download.callback;

import android.util.Log;
import android.widget.Toast;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.UrlActivity;

public class InstagramUrlCallback implements c.e.a.b.g {
    public final UrlActivity activity;

    @Override
    public void a(Exception exception, Object response) {
        // A failed fetch has no response text: it is reported and nothing starts.
        if (exception != null) {
            Toast.makeText(activity.getApplicationContext(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
            return;
        }
        String result = (String) response;
        // The URL is taken from the last "video_url" key in the response text and runs up to the
        // next double quote.
        int lastIndexVideo = result.lastIndexOf("video_url");
        // skip past the key, its closing quote, the colon and the opening quote
        String middle = result.substring(lastIndexVideo + 12);
        int startVideo = middle.indexOf("\"");
        // Escaped ampersands in the JSON text become plain '&' so the URL's query string stays
        // intact.
        String downloadUrl = middle.substring(0, startVideo).replace("\\u0026", "&");
        // Only links containing ".mp4" start a download. Any other value is only logged.
        if (downloadUrl.contains(".mp4")) {
            UrlActivity.startDownloadService(activity.getApplicationContext(), downloadUrl, "instagram_");
        } else {
            Log.d("", "");
        }
    }

    public InstagramUrlCallback(UrlActivity activity) {
        this.activity = activity;
    }
}
