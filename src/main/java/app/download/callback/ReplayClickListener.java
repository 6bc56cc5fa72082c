/*
 * On click, hides VideoPlayActivity's playButton and starts its videoView, with the same two steps
 * as ResumeClickListener.
 */
package app.download.callback;

import android.view.View;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.VideoPlayActivity;

public class ReplayClickListener implements View.OnClickListener {
    public final VideoPlayActivity activity;

    public ReplayClickListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The button is hidden first; VideoCompletionListener shows it again when playback ends.
        activity.playButton.setVisibility(View.GONE);
        activity.videoView.start();
    }
}
