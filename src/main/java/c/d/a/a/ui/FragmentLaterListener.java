/*
 * Click handler for the finish screen's later button; it only dismisses the dialog, and the
 * fragment argument is not stored.
 */
package c.d.a.a.ui;

import android.app.Dialog;
import android.view.View;

public class FragmentLaterListener implements View.OnClickListener {
    public final Dialog dialog;

    public FragmentLaterListener(FinishFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
