/*
 * Implements f.d_2 for InfoResponse with two overloads of a. The Throwable overload shows a
 * generic failure toast. The other takes the b field of the K response and passes it to
 * UrlActivity.handleInfo, or shows the same toast when b is null.
 */
package app.download.callback;

import android.widget.Toast;

import c.d.a.a.api.InfoResponse;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.UrlActivity;

import f.K;

public class VideoInfoResponseCallback implements f.d_2<InfoResponse> {
    public final UrlActivity activity;

    public VideoInfoResponseCallback(UrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f.b_2<InfoResponse> call, Throwable t) {
        Toast.makeText(activity.getApplicationContext(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void a(f.b_2<InfoResponse> call, K<InfoResponse> response) {
        InfoResponse videoinformation = response.b;
        // A null b is the only failure checked here. A non-null value goes to handleInfo with no
        // further checks.
        if (videoinformation != null) {
            UrlActivity.handleInfo(activity, videoinformation);
        } else {
            Toast.makeText(activity.getApplicationContext(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
