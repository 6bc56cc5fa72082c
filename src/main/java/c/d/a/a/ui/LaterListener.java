/*
 * Click handler for the home rate dialog's later button: declining to rate still exits, because it
 * finishes the fragment's activity and then dismisses the dialog.
 */
package c.d.a.a.ui;

import android.app.Dialog;
import android.view.View;

public class LaterListener implements View.OnClickListener {
    public final HomeFragment home;
    public final Dialog dialog;

    public LaterListener(HomeFragment home, Dialog dialog) {
        this.home = home;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.home.getActivity().finish();
        dialog.dismiss();
    }
}
