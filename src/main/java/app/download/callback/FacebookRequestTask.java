package app.download.callback;

import android.util.Log;

import app.download.task.VideoUrlTask;

public class FacebookRequestTask extends VideoUrlTask  {
    public final SubmitUrlClickListener owner;

    public FacebookRequestTask(SubmitUrlClickListener submitUrlClickListener) {
        super();
        owner = submitUrlClickListener;
    }

    @Override
    public void onResult(String result) {
        Log.d("", "");

    }
}
