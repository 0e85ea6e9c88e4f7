/*
 * Connects EditProfileController's fields to views found by id under source, and attaches a click
 * listener to the save button that holds both this binding and the controller. unbind undoes this:
 * it clears the controller's fields and detaches the listener. It can run only after the
 * constructor, and only once.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.core.ui.FancyToolbar;
import taxi.tap30.core.ui.SmartButton;
import taxi.tap30.passenger.play.R;

public final class EditProfileController_ViewBinding implements Unbinder {
  private EditProfileController target;

  /**
   * Kept only so unbind can detach the listener; it is the same object as target.save.
   */
  private View saveView;

  public EditProfileController_ViewBinding(final EditProfileController target, View source) {
    this.target = target;

    View view;
    target.rootElement = Utils.findRequiredViewAsType(source, R.id.linearlayout_editprofile_root, "field 'rootElement'", LinearLayout.class);
    target.field = Utils.findRequiredViewAsType(source, R.id.edittext_editprofile, "field 'field'", EditText.class);
    // The view is fetched untyped first because it serves as both a field and a click source.
    // castView then fails unless it is a SmartButton, and the quoted text names the member in the
    // error.
    view = Utils.findRequiredView(source, R.id.smartbutton_editprofile, "field 'save' and method 'onSaveClicked'");
    target.save = Utils.castView(view, R.id.smartbutton_editprofile, "field 'save'", SmartButton.class);
    saveView = view;
    view.setOnClickListener(new EditProfileSaveClickListener(this, target));
    target.fancyToolbar = Utils.findRequiredViewAsType(source, R.id.fancytoolbar_editprofile, "field 'fancyToolbar'", FancyToolbar.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_editprofile_title, "field 'titleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    EditProfileController target = this.target;
    // Nulling this.target first makes a second call fail here rather than reach the
    // already-cleared saveView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootElement = null;
    target.field = null;
    target.save = null;
    target.fancyToolbar = null;
    target.titleTextView = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
