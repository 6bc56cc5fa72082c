/*
 * Plays one local video file, whose path arrives in the videoPath extra, in a VideoView with
 * standard media controls. The path is turned into a content URI through FileProvider and playback
 * starts at once. Completion, replay, resume and error events go to listener classes that receive
 * this activity. The replay view starts hidden, and leaving through back or the up arrow stops
 * playback first.
 */
package com.evmevex.freevideodownloader.fitdv_downloader.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;


import app.download.callback.ReplayClickListener;
import app.download.callback.ResumeClickListener;
import app.download.callback.VideoCompletionListener;
import app.download.callback.VideoErrorListener;

import com.evmevex.freevideodownloader.fitdv_downloader.R;

import java.io.File;

public class VideoPlayActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public RelativeLayout playView;
    public VideoView videoView;
    public ImageView playButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        toolbar = findViewById(R.id.toolbar);
        videoView = findViewById(R.id.videoView);
        playView = findViewById(R.id.play_view);
        playButton = findViewById(R.id.playBtn);

        // A missing extra leaves videoPath null, and new File(null) then throws, so callers must
        // always pass it.
        String videoPath = getIntent().getStringExtra("videoPath");

        playView.setVisibility(View.GONE);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);




            toolbar.setTitle(new File(videoPath).getName());

            // The authority is the package name plus .fileprovider and must match a FileProvider
            // declared for the app; the file must lie under one of that provider's configured
            // paths, or getUriForFile throws.
            Uri uri =  FileProvider.getUriForFile(this,getApplication().getPackageName()+".fileprovider", new File(videoPath));

            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(videoView);
            videoView.setMediaController(mediaController);
            videoView.setVideoURI(uri);
            videoView.start();
            videoView.requestFocus();


            videoView.setOnCompletionListener(new VideoCompletionListener(this));

            playView.setOnClickListener(new ReplayClickListener(this));

            playButton.setOnClickListener(new ResumeClickListener(this));

        videoView.setOnErrorListener(new VideoErrorListener(this));


    }


    /**
     * The up arrow goes through onBackPressed, so playback is stopped too; true is returned for
     * every item.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Playback is stopped before leaving so the player is released.
        videoView.stopPlayback();
        super.onBackPressed();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
