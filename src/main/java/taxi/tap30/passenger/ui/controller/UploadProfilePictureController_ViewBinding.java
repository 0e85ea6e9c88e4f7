/*
 * Connects UploadProfilePictureController to its crop view and save text, and puts a click
 * listener on the save text. unbind clears both fields, then detaches that listener. It may run
 * only once.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.theartofdev.edmodo.cropper.CropImageView;

import taxi.tap30.passenger.play.R;

public final class UploadProfilePictureController_ViewBinding implements Unbinder {
  private UploadProfilePictureController target;

  private View saveView;

  public UploadProfilePictureController_ViewBinding(final UploadProfilePictureController target,
      View source) {
    this.target = target;

    View view;
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropimageview_uploadprofilepicture, "field 'cropImageView'", CropImageView.class);
    // The save text is fetched once as a plain View and cast to TextView for the field. The same
    // object is kept in saveView for unbind.
    view = Utils.findRequiredView(source, R.id.textview_uploadprofilepicture_save, "field 'saveTextView' and method 'onSaveClicked'");
    target.saveTextView = Utils.castView(view, R.id.textview_uploadprofilepicture_save, "field 'saveTextView'", TextView.class);
    saveView = view;
    view.setOnClickListener(new UploadSaveClickListener(this, target));
  }

  @Override
  public void unbind() {
    UploadProfilePictureController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropImageView = null;
    target.saveTextView = null;

    // This runs after target.saveTextView is nulled, which is why the listener is detached through
    // the separate saveView reference.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
