/*
 * Gives the same newest-first File ordering as FileDateDescComparator, but is built from a
 * DeleteFilesTask instead of an activity.
 */
package app.download.callback;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.MainActivity;

import java.io.File;
import java.util.Comparator;

public class TaskFileDateDescComparator implements Comparator {
    public TaskFileDateDescComparator(MainActivity.DeleteFilesTask task){

    }
    @Override
    public int compare(Object obj1, Object obj2) {
        File f1 = (File) obj1;
        File f2 = (File) obj2;
        // Files that do not exist report a lastModified of 0, so they sort after all existing
        // files.
        return Long.valueOf(f2.lastModified()).compareTo(f1.lastModified());
    }
}
