/*
 * Volley error listener that only writes the error's string form to the debug log under the tag
 * "Error.Response".
 */
package app.download.callback;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evmevex.freevideodownloader.fitdv_downloader.activity.UrlActivity;

public class LogErrorListener implements Response.ErrorListener {
    public LogErrorListener(UrlActivity urlActivity){

    }
    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("Error.Response", error.toString());
    }
}
