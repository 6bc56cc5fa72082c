/*
 * MediaPlayer error listener that returns false, so the error counts as not handled. MediaPlayer
 * then calls the completion listener if one is set, which can show the play button again.
 */
package app.download.callback;

import android.media.MediaPlayer;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.VideoPlayActivity;

public class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public VideoErrorListener(VideoPlayActivity activity){

    }
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }
}
