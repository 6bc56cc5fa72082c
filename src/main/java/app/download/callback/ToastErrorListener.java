package app.download.callback;

import android.widget.Toast;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.UrlActivity;

/**
 * Shows the same short toast for every error; the error argument is never read.
 */
public class ToastErrorListener implements c.a.b.s.a_2 {
    public final UrlActivity activity;
    public ToastErrorListener(UrlActivity activity){
        this.activity = activity;
    }
    @Override
    public void a(c.a.b.w error) {
        Toast.makeText(activity.getApplicationContext(), "Something wen't wrong", Toast.LENGTH_SHORT).show();
        return;
    }
}
