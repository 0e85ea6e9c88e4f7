/*
 * Connects ProfileController to its screen. Four text views and the profile image go into the
 * controller's fields, and six views get click listeners, each built from this binding and the
 * controller. Each clickable view is also kept here so unbind can detach its listener after
 * clearing the controller's fields. unbind can run only after the constructor, and a second call
 * throws.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import taxi.tap30.passenger.play.R;

public final class ProfileController_ViewBinding implements Unbinder {
  private ProfileController target;

  /**
   * There is one field for each of the six clickable views. unbind dereferences all of them
   * without checks, which is sound because findRequiredView fails instead of returning null.
   */
  private View profileImageView;

  private View logoutView;

  private View editFirstNameView;

  private View editLastNameView;

  private View editEmailView;

  private View closeView;

  public ProfileController_ViewBinding(final ProfileController target, View source) {
    this.target = target;

    View view;
    target.firstName = Utils.findRequiredViewAsType(source, R.id.textview_profile_firstname, "field 'firstName'", TextView.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.textview_profile_lastname, "field 'lastName'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.textview_profile_email, "field 'email'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.textview_profile_phonenumber, "field 'phoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.circleiamgeview_profile_profileimage, "field 'profileCircleImageView' and method 'onProfileImageViewClicked'");
    target.profileCircleImageView = Utils.castView(view, R.id.circleiamgeview_profile_profileimage, "field 'profileCircleImageView'", CircleImageView.class);
    profileImageView = view;
    view.setOnClickListener(new ProfileImageClickListener(this, target));
    // From here on, views are bound only for clicks. No controller field receives them, so no
    // castView is needed.
    view = Utils.findRequiredView(source, R.id.textview_profile_logout, "method 'onLogoutClicked'");
    logoutView = view;
    view.setOnClickListener(new LogoutClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.linearlayout_profile_goeditfirstname, "method 'onEditFirstNameClicked'");
    editFirstNameView = view;
    view.setOnClickListener(new EditFirstNameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.linearlayout_profile_goeditlastname, "method 'onEditLastNameClicked'");
    editLastNameView = view;
    view.setOnClickListener(new EditLastNameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.linearlayout_profile_goeditemail, "method 'onEditEmailClicked'");
    editEmailView = view;
    view.setOnClickListener(new EditEmailClickListener(this, target));
    // The close control must be in the same source tree as the profile views. If it is missing,
    // the constructor fails after the earlier listeners are already attached.
    view = Utils.findRequiredView(source, R.id.imageview_fancytoolbar_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new ToolbarCloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    ProfileController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstName = null;
    target.lastName = null;
    target.email = null;
    target.phoneNumber = null;
    target.profileCircleImageView = null;

    // Each listener holds this binding and the controller. Detaching them stops the views from
    // keeping the controller reachable after unbind.
    profileImageView.setOnClickListener(null);
    profileImageView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    editFirstNameView.setOnClickListener(null);
    editFirstNameView = null;
    editLastNameView.setOnClickListener(null);
    editLastNameView = null;
    editEmailView.setOnClickListener(null);
    editEmailView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
