package app.ui.helpers;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;

/**
 * Listener for the positive button of DialogHelper's dialogs.
 * It invokes onPositiveClicked of the callback when invoked and dismisses the dialog.
 */
public final class DialogPositiveListener implements View.OnClickListener {

    private final DialogHelper.DialogCallback callback;
    private final Dialog dialog;

    public DialogPositiveListener(View view, Typeface typeface, String dialogPositiveText,
                           DialogHelper.DialogCallback callback, Dialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // A null callback is allowed. The dialog is still dismissed.
        DialogHelper.DialogCallback callback = this.callback;
        if (callback != null) {
            callback.onPositiveClicked();
        }
        // Dismissal happens after the callback, so the callback runs while the dialog is still
        // showing.
        dialog.dismiss();
    }
}
