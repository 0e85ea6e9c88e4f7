/*
 * Looks up six views of the verification-code layout and assigns them to the controller's fields:
 * the countdown text, the send-code SmartButton, the wrong-number text, the progress overlay, the
 * explanation text and the root. Every lookup is required and typed, so a missing id or a view of
 * another class fails in the constructor with the quoted field name. No click handlers are bound,
 * so unbind only clears the target and the six fields; a second call throws.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.core.ui.SmartButton;
import taxi.tap30.passenger.play.R;

public final class VerificationCodeController_ViewBinding implements Unbinder {
  private VerificationCodeController target;

  public VerificationCodeController_ViewBinding(VerificationCodeController target, View source) {
    this.target = target;

    target.countDownTimerTextView = Utils.findRequiredViewAsType(source, R.id.textview_signinverificationcode_countdouwntimer, "field 'countDownTimerTextView'", TextView.class);
    target.sendCodeSmartButton = Utils.findRequiredViewAsType(source, R.id.smartbutton_signinverificationcode, "field 'sendCodeSmartButton'", SmartButton.class);
    target.inCorrectNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_signinverificationcode_incorrectnumber, "field 'inCorrectNumberTextView'", TextView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_signinverificationcode_progress, "field 'progressLayout'", FrameLayout.class);
    target.verificationExplainTextView = Utils.findRequiredViewAsType(source, R.id.textview_signinverificationcode_explain, "field 'verificationExplainTextView'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_verification_root, "field 'rootLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VerificationCodeController target = this.target;
    // Checked before any field is touched, so a repeated unbind fails with an exception instead of
    // passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countDownTimerTextView = null;
    target.sendCodeSmartButton = null;
    target.inCorrectNumberTextView = null;
    target.progressLayout = null;
    target.verificationExplainTextView = null;
    target.rootLayout = null;
  }
}
