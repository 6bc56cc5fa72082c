/*
 * Click handler for the home rate dialog's rate button. It builds a Google Play listing URL from
 * the host activity's package name, starts it with ACTION_VIEW, dismisses the dialog and records
 * rate_click as true, which ExitListener later reads to let the user exit without the prompt.
 */
package c.d.a.a.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.evmevex.freevideodownloader.fitdv_downloader.util.PrefUtils;

public class RateUsListener implements View.OnClickListener {
    public final HomeFragment home;
    public final Dialog dialog;

    public RateUsListener(HomeFragment home, Dialog dialog) {
        this.home = home;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // The id comes from the running package, so the link always matches the installed app's
        // package name.
        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" +
                home.getActivity().getPackageName()));
        this.home.startActivity(i);
        dialog.dismiss();
        PrefUtils.putBoolean(home.getContext(), "rate_click", true);
    }
}
