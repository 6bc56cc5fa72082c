/*
 * Reads the text in UrlActivity.searchBrowser and routes it by the first matching word: facebook,
 * instagram, twitter, dailymotion or vimeo, each to its own request path. Every branch first
 * checks Q.c on the application context; if that is false, control falls through to the
 * internet-connection toast. Text matching none of the words returns with no message, and empty
 * text shows "No link found".
 */
package app.download.callback;

import android.view.View;
import android.widget.Toast;

import b.u.Q;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.UrlActivity;

public class SubmitUrlClickListener implements View.OnClickListener {
    public final UrlActivity activity;

    public SubmitUrlClickListener(UrlActivity urlActivity) {
        activity = urlActivity;
    }

    @Override
    public void onClick(View v) {
        String str = UrlActivity.searchBrowser.getText().toString();
        if (!str.equals("")) {
            // The order of checks matters: text containing several of these words takes the first
            // branch that matches. For example, a link with both "facebook" and "vimeo" goes down
            // the facebook path.
            if (str.contains("facebook")) {
                if (Q.c(activity.getApplicationContext())) {
                    // A new task is built on each click. It gets the typed text as its url before
                    // execute is called.
                    FacebookRequestTask task = new FacebookRequestTask(SubmitUrlClickListener.this);
                    activity.getApplicationContext();
                    task.url = str;
                    task.execute();
                    return;
                }
            } else if (str.contains("instagram")) {
                if (Q.c(activity.getApplicationContext())) {
                    activity.resolveUrl(str);
                    return;
                }
            } else if (str.contains("twitter")) {
                if (Q.c(activity.getApplicationContext())) {
                    activity.requestTwitterDownload(str);
                    return;
                }
            } else if (str.contains("dailymotion")) {
                if (Q.c(activity.getApplicationContext())) {
                    UrlActivity.requestInfo(activity, str);
                    return;
                }
            } else if (str.contains("vimeo")) {
                if (Q.c(activity.getApplicationContext())) {
                    UrlActivity.loadConfig(activity, "https://player.vimeo.com/video/" + str.substring(str.lastIndexOf("/") + 1));
                    return;
                }
            } else
                return;
            // Reached only when the matched branch's Q.c check returned false.
            Toast.makeText(activity, "Please check your internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(activity, "No link found", Toast.LENGTH_SHORT).show();

    }
}
