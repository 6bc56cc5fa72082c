/*
 * Volley error listener that shows a short, generic failure toast using the activity's application
 * context.
 */
package app.download.callback;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.evmevex.freevideodownloader.fitdv_downloader.activity.UrlActivity;

public class ToastErrorListener implements Response.ErrorListener {
    public final UrlActivity activity;
    public ToastErrorListener(UrlActivity activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        // Every error type, network or server, gives the same message. The VolleyError itself is
        // not logged or shown.
        Toast.makeText(activity.getApplicationContext(), "Something wen't wrong", Toast.LENGTH_SHORT).show();
        return;
    }
}
