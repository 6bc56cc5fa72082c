/*
 * Shows VideoPlayActivity's playButton when playback finishes. The replay and resume click
 * listeners hide it again when they restart the videoView.
 */
package app.download.callback;

import android.media.MediaPlayer;
import android.view.View;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.VideoPlayActivity;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoPlayActivity activity;
    public VideoCompletionListener(VideoPlayActivity activity){
        this.activity = activity;
    }
    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.playButton.setVisibility(View.VISIBLE);

    }
}
