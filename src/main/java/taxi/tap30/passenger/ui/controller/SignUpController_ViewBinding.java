/*
 * Wires the sign-up controller's three view fields from the inflated layout and clears them again
 * on unbind. Each lookup uses findRequiredViewAsType, which fails when a view id is absent or the
 * view has another type, naming the quoted field in its error message.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.widget.SignUpView;

public final class SignUpController_ViewBinding implements Unbinder {
  private SignUpController target;

  public SignUpController_ViewBinding(SignUpController target, View source) {
    this.target = target;

    target.signUpView = Utils.findRequiredViewAsType(source, R.id.signupview_signup, "field 'signUpView'", SignUpView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_signup_progress, "field 'progressLayout'", FrameLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_signup_root, "field 'rootLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SignUpController target = this.target;
    // Unbinding works once: target is cleared first, so a second call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signUpView = null;
    target.progressLayout = null;
    target.rootLayout = null;
  }
}
