/*
 * Runnable that sets MainActivity's static toolbar navigation icon to the navigation_icon mipmap.
 * The drawable is loaded through ResourcesCompat with no theme.
 */
package app.download.callback;

import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

import com.evmevex.freevideodownloader.fitdv_downloader.R;
import com.evmevex.freevideodownloader.fitdv_downloader.activity.MainActivity;

public class NavigationIconRunnable implements Runnable{
    public final MainActivity activity;

    public NavigationIconRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Drawable drawable = ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.navigation_icon, null);
        // toolbar is a static field, so this must run after it has been assigned. Since it changes
        // a view, it must run on the UI thread.
        MainActivity.toolbar.setNavigationIcon(drawable);

    }
}
