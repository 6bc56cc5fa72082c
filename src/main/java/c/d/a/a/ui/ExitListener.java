/*
 * Click handler for the exit dialog's button. Once the rate_click preference is true, it finishes
 * the fragment's activity and dismisses the dialog; otherwise it dismisses the dialog and shows
 * the fragment's rate-us dialog instead.
 */
package c.d.a.a.ui;

import android.app.Dialog;
import android.view.View;

import com.evmevex.freevideodownloader.fitdv_downloader.util.PrefUtils;

public class ExitListener implements View.OnClickListener {
    public final HomeFragment home;
    public final Dialog dialog;

    public ExitListener(HomeFragment home, Dialog dialog) {
        this.home = home;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // rate_click defaults to false, so a user who has never tapped rate sees the rate prompt
        // before leaving.
        if (PrefUtils.getBoolean(this.home.getContext(), "rate_click", false)) {
            home.getActivity().finish();
            dialog.dismiss();
        } else {
            dialog.dismiss();
            this.home.showRateUsDialog();
        }

    }
}
