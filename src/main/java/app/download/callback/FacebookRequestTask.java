/*
 * Subclass of VideoUrlTask whose onResult hands the resolved URL to
 * UrlActivity.startDownloadService. It uses the "facebook_" prefix and the application context of
 * the owning listener's activity.
 */
package app.download.callback;

import app.download.task.VideoUrlTask;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.UrlActivity;

public class FacebookRequestTask extends VideoUrlTask  {
    public final SubmitUrlClickListener owner;

    public FacebookRequestTask(SubmitUrlClickListener submitUrlClickListener) {
        super();
        owner = submitUrlClickListener;
    }

    @Override
    public void onResult(String result) {
        UrlActivity.startDownloadService(owner.activity.getApplicationContext(), result, "facebook_");
    }
}
