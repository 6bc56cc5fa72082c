/*
 * Orders File objects newest first by comparing their last-modified times in reverse.
 */
package app.download.callback;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.MainActivity;

import java.io.File;
import java.util.Comparator;

public class FileDateDescComparator implements Comparator {
    public FileDateDescComparator(MainActivity activity){

    }
    @Override
    public int compare(Object obj1, Object obj2) {
        File f1 = (File) obj1;
        File f2 = (File) obj2;
        // Example: with f1 at 2000 ms and f2 at 1000 ms, 1000 compared to 2000 gives -1, so f1
        // sorts first.
        return Long.valueOf(f2.lastModified()).compareTo(f1.lastModified());
    }
}
