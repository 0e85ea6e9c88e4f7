package app.ui.helpers;

import android.app.Dialog;
import android.view.View;

/**
 * Listener for the negative button of DialogHelper's dialogs.
 * It invokes onNegativeClicked of the callback when invoked and dismisses the dialog.
 */
public final class DialogNegativeListener implements View.OnClickListener {

    private final DialogHelper.DialogCallback callback;
    private final Dialog dialog;

    public DialogNegativeListener(View view, DialogHelper.DialogCallback callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // A null callback is allowed. The dialog is still dismissed.
        DialogHelper.DialogCallback callback = this.callback;
        if (callback != null) {
            callback.onNegativeClicked();
        }
        // Dismissal happens after the callback returns.
        dialog.dismiss();
    }
}
