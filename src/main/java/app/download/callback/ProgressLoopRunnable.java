/*
 * Counts MainActivity's shared current index from 0 to 100 for a DeleteFilesTask. After each step
 * it posts a ProgressUpdateRunnable to the activity's handler, so the task's progress dialog
 * follows the counter.
 */
package app.download.callback;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.MainActivity;

public class ProgressLoopRunnable implements Runnable {

    public final MainActivity.DeleteFilesTask task;

    public ProgressLoopRunnable(MainActivity.DeleteFilesTask task) {
        this.task =task;
    }

    @Override
    public void run() {
        MainActivity.setCurrentIndex(task.mainActivity,0);
        // The loop never waits, so all 100 posts are queued almost at once. Each posted runnable
        // reads the index when it runs, not the value at posting time.
        while (MainActivity.getCurrentIndex(task.mainActivity) < 100) {
            MainActivity.setCurrentIndex(task.mainActivity,MainActivity.getCurrentIndex(task.mainActivity) + 1);
            // Update the progress bar
            MainActivity.getHandler(task.mainActivity).post(new ProgressUpdateRunnable(this));
        }
    }
}
