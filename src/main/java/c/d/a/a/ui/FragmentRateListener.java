/*
 * Click handler for the finish screen's rate button. It opens this app's Google Play listing with
 * an ACTION_VIEW intent, dismisses the dialog and stores rate_click as true, so FinishFragment no
 * longer offers the prompt.
 */
package c.d.a.a.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evmevex.freevideodownloader.fitdv_downloader.util.PrefUtils;

public class FragmentRateListener implements View.OnClickListener {
    public final FinishFragment fragment;
    public final Dialog dialog;

    public FragmentRateListener(FinishFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" +
                fragment.getActivity().getPackageName()));
        fragment.startActivity(i);
        dialog.dismiss();
        // Runs after startActivity, so if starting the intent throws, the flag is not stored.
        PrefUtils.putBoolean(fragment.getContext(),"rate_click",true);
    }
}
