/*
 * Closes the dialog passed to the constructor whenever the view is clicked, and keeps no reference
 * to the activity it is given.
 */
package app.download.callback;

import android.app.Dialog;
import android.view.View;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.MainActivity;

public class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public DialogDismissClickListener(MainActivity activity,Dialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
