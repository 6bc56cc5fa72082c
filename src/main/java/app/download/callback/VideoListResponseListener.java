package app.download.callback;

import com.android.volley.Response;
import com.evmevex.freevideodownloader.fitdv_downloader.activity.UrlActivity;
import com.evmevex.freevideodownloader.fitdv_downloader.util.PrefUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoListResponseListener implements Response.Listener<String> {
    public final UrlActivity activity;
    public VideoListResponseListener(UrlActivity activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            JSONArray arr = obj.getJSONArray("videos");
            String max = null;
            // max and "urlsize" keep the largest entry seen. An empty "videos" array leaves max
            // null, and no download starts.
            for (int i = 0; i < arr.length(); i++) {
                int size = arr.getJSONObject(i).getInt("size");
                // The stored "urlsize" carries over from earlier responses. For example, with 0
                // stored and sizes 500 then 300, the value saved at the end is 500.
                if (PrefUtils.getInt(activity.getApplicationContext(), "urlsize", 0) > 0) {
                    if (size > PrefUtils.getInt(activity.getApplicationContext(), "urlsize", 0)) {
                        PrefUtils.putInt(activity.getApplicationContext(), "urlsize", size);
                        max = arr.getJSONObject(i).getString("url");
                    }
                } else {
                    PrefUtils.putInt(activity.getApplicationContext(), "urlsize", size);
                    max = arr.getJSONObject(i).getString("url");
                }
            }
            if (max != null) {
                UrlActivity.startDownloadService(activity.getApplicationContext(), max, "twitter_");
            }
        }
        catch (JSONException e){
            e.printStackTrace();
        }
    }
}
