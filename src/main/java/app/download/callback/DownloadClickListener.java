package app.download.callback;

import android.view.View;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.UrlActivity;

public class DownloadClickListener implements View.OnClickListener {
    public final UrlActivity activity;

    public DownloadClickListener(UrlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All the work happens in UrlActivity.showGetLinkDialog; the view argument is ignored.
        activity.showGetLinkDialog();
        return;
    }
}
