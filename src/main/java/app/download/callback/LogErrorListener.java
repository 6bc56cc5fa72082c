package app.download.callback;

import android.util.Log;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.UrlActivity;

/**
 * Logs the error at debug level; the activity argument is not kept.
 */
public class LogErrorListener implements c.a.b.s.a_2 {
    public LogErrorListener(UrlActivity urlActivity){

    }
    @Override
    public void a(c.a.b.w error) {
        Log.d("Error.Response", error.toString());
    }
}
