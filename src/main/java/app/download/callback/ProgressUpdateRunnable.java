/*
 * Sets the DeleteFilesTask's progressDialog to the activity's current index. Both are reached
 * through the ProgressLoopRunnable that posted this runnable.
 */
package app.download.callback;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.MainActivity;

public class ProgressUpdateRunnable implements Runnable{

    public final ProgressLoopRunnable task;

    public ProgressUpdateRunnable(ProgressLoopRunnable task) {
        this.task=task;
    }

    @Override
    public void run() {
        // The index is read at run time, so runs queued late may all show the same final value.
        task.task.progressDialog.setProgress(MainActivity.getCurrentIndex(task.task.mainActivity));
    }
}
