/*
 * Handles the confirm button of a dialog. It starts MainActivity's inner DeleteFilesTask with the
 * activity's progressReceiver, then closes the dialog.
 */
package app.download.callback;

import android.app.Dialog;
import android.view.View;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.MainActivity;

public class DialogConfirmClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MainActivity activity;
   public DialogConfirmClickListener(MainActivity activity,Dialog dialog){
       this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        // The activity.new form is required because DeleteFilesTask is an inner class bound to
        // this activity. The cast expects progressReceiver to hold a DownloadCompleteReceiver.
        MainActivity.DeleteFilesTask task = activity.new DeleteFilesTask((DownloadCompleteReceiver) activity.progressReceiver);
        task.execute();
        dialog.dismiss();
    }
}
