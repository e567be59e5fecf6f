/*
 * Keeps at most one ProgressDialog in a static field: show dismisses any earlier dialog before
 * opening a new one, and dismiss clears the field so repeated calls do nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The one progress dialog shown while the list loads.
 */
public final class LoadingDialog {
    public static ProgressDialog dialog;

    private LoadingDialog() {
    }

    public static void show(Activity activity) {
        dismiss();
        dialog = ProgressDialog.show(activity, "", "Loading...");
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
