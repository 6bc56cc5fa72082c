package app.download.callback;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.UrlActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VimeoUrlCallback implements c.a.b.s.b_2 {
    public final UrlActivity activity;

    @Override
    public void a(Object response) {
        try {
            JSONArray files = ((JSONObject) response).getJSONObject("request").getJSONObject("files").getJSONArray("progressive");
            String downloadUrl = "";
            // Each pass overwrites downloadUrl, so the last progressive entry is the one
            // downloaded. An empty array leaves it as the empty string.
            for (int i = 0; i < files.length(); i++) {
                downloadUrl = files.getJSONObject(i).getString("url");
            }
            if (downloadUrl != null) {
                UrlActivity.startDownloadService(activity.getApplicationContext(), downloadUrl, "vimeo_");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public VimeoUrlCallback(UrlActivity activity2) {
        activity = activity2;
    }
}
