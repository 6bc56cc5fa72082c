/*
 * Broadcast receiver tied to a MainActivity. It shows a "Downloading Completed" toast when a
 * "progress_update" broadcast carries downloadComplete set to true.
 */
package app.download.callback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.MainActivity;

public class DownloadCompleteReceiver extends BroadcastReceiver {

    public final MainActivity activity;

    public DownloadCompleteReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action, or a downloadComplete extra that is missing or false, produces no
        // toast. The extra's default of false covers the missing case.
        if (intent.getAction().equals("progress_update")) {
            if (intent.getBooleanExtra("downloadComplete", false)) {
                Toast.makeText(activity.getApplicationContext(),"Downloading Completed",Toast.LENGTH_SHORT).show();
            }
        }
    }
}
