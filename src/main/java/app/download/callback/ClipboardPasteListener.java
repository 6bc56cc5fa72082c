/*
 * Pastes a link from the system clipboard into UrlActivity.searchBrowser. The link is accepted
 * only if it contains the current site's title from SiteData.titles at activity.position,
 * lowercased and with spaces removed. Otherwise a toast explains why nothing was pasted.
 */
package app.download.callback;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.evmevex.freevideodownloader.fitdv_downloader.activity.UrlActivity;
import com.evmevex.freevideodownloader.fitdv_downloader.utils.SiteData;

public class ClipboardPasteListener implements View.OnClickListener {
    public final UrlActivity activity;
    public ClipboardPasteListener(UrlActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData primaryClip;
        String copyStr=null;
        int copyStrLength = 0;
        if (clipboard.hasPrimaryClip()) {
            primaryClip = clipboard.getPrimaryClip();
            // copyStrLength holds the clip's item count, not a text length. It stays 0 when there
            // is no primary clip, so primaryClip is read below only when it is non-null.
            copyStrLength = primaryClip.getItemCount();
        } else {
            primaryClip = null;
        }
        if (copyStrLength > 0)
            try {
                // getText can return null for items that hold no text. The exception from toString
                // is then caught, copyStr stays null, and the user sees the "No link found" toast.
                copyStr = primaryClip.getItemAt(0).getText().toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (copyStr!=null && !copyStr.equals("")) {
            // Example: a title "My Site" becomes "mysite", so any copied text containing "mysite"
            // fills the search field.
            if (copyStr.contains(SiteData.titles[activity.position].toLowerCase().replace(" ", "")))
                UrlActivity.searchBrowser.setText(copyStr);
            else
                Toast.makeText(activity,"This link is not supported",Toast.LENGTH_SHORT).show();
        }else
            Toast.makeText(activity,"No link found",Toast.LENGTH_SHORT).show();
        return;
    }
}
