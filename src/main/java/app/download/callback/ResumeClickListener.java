/*
 * On click, hides the activity's playButton and starts playback of its videoView, the same effect
 * as ReplayClickListener.
 */
package app.download.callback;

import android.view.View;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.VideoPlayActivity;

public class ResumeClickListener implements View.OnClickListener {
    public final VideoPlayActivity activity;
    public ResumeClickListener(VideoPlayActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        // The button stays hidden until VideoCompletionListener makes it visible when playback
        // completes.
        activity.playButton.setVisibility(View.GONE);
        activity.videoView.start();
    }
}
