/*
 * Starts a download from a Vimeo player-config JSON reply. onResponse walks
 * request.files.progressive, takes a stream URL from it and hands that URL to UrlActivity's
 * download service with the "vimeo_" prefix.
 */
package app.download.callback;

import com.android.volley.Response;
import com.evmevex.freevideodownloader.fitdv_downloader.activity.UrlActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VimeoUrlCallback implements Response.Listener<JSONObject> {
    public final UrlActivity activity;

    @Override
    public void onResponse(JSONObject response) {
        try {
            JSONArray files = response.getJSONObject("request").getJSONObject("files").getJSONArray("progressive");
            String downloadUrl = "";
            // Each pass overwrites downloadUrl, so only the last entry's "url" survives the loop.
            for (int i = 0; i < files.length(); i++) {
                downloadUrl = files.getJSONObject(i).getString("url");
            }
            if (downloadUrl != null) {
                UrlActivity.startDownloadService(activity.getApplicationContext(), downloadUrl, "vimeo_");
            }
        } catch (JSONException e) {
            // A missing key or a wrong type ends the method here, and no download starts.
            e.printStackTrace();
        }
    }

    public VimeoUrlCallback(UrlActivity activity) {
        this.activity = activity;
    }
}
