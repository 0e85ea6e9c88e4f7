/*
 * Shows a progress dialog with a message in the Dana-Regular font and keeps the latest dialog in a
 * field, so hide and isShowing act on it. Each show builds a new dialog and overwrites the field,
 * so hide the current one before showing again.
 */
package app.ui.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import resources.LayoutRes;
import resources.ViewIdRes;

public class ProgressDialogHelper {

    public Dialog progressDialog;

    public final void setMessage(String message, View view, Context context) {

        TextView progressDialogTextView = (TextView) view.findViewById(ViewIdRes.textview_progressdialog_description);
        // The font is loaded from assets on every call, using the context passed in (the
        // activity's base context).
        progressDialogTextView.setTypeface(Typeface.createFromAsset(context.getResources().getAssets(), "fonts/Dana-Regular.ttf"));
        progressDialogTextView.setText(message);
    }

    public void hide() {
        // Does nothing before the first show.
        if (progressDialog != null) progressDialog.dismiss();
    }

    public boolean isShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    public void show(Activity activity, String message) {
        androidx.appcompat.app.AlertDialog.Builder builder;
        builder = new androidx.appcompat.app.AlertDialog.Builder(activity);

        View view = LayoutInflater.from(activity).inflate(LayoutRes.view_progress_dialog, null);
        builder.setView(view);

        progressDialog = builder.create();

        setMessage(message, view, activity.getBaseContext());

        progressDialog.show();
    }
}
