/*
 * Binds the login screen's views into LoginController's public fields and clears them again, as a
 * ButterKnife Unbinder. The constructor looks up each required view by id in source and casts it
 * to the expected type. unbind nulls the same six fields and can succeed only once per instance.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.core.ui.SmartButton;
import taxi.tap30.passenger.play.R;

public final class LoginController_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already cleared.
     */
    private LoginController controller;

    public LoginController_ViewBinding(LoginController controller, View source) {
        this.controller = controller;
        // findRequiredViewAsType throws, naming the field in its message, when the id is missing
        // or the view has another type; fields bound before the failure stay set.
        controller.signInPhoneNumberSmartButton = Utils.findRequiredViewAsType(source, R.id.smartbutton_signinphonenumber, "field 'signInPhoneNumberSmartButton'", SmartButton.class);
        controller.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.edittext_signinphonenumber_number, "field 'phoneNumberEditText'", EditText.class);
        controller.progressLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_signinphonenumber_progress, "field 'progressLayout'", FrameLayout.class);

        controller.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_login_root, "field 'rootLayout'", FrameLayout.class);

        controller.firstLanTextView = Utils.findRequiredViewAsType(source, R.id.textview_login_firstlanguage, "field 'firstLanTextView'", TextView.class);
        controller.secondLanTextView = Utils.findRequiredViewAsType(source, R.id.textview_login_secondlanguage, "field 'secondLanTextView'", TextView.class);


    }

    @Override
    public void unbind() {
        // The controller is cleared before its fields, so a second unbind throws
        // IllegalStateException.
        LoginController controller = this.controller;
        if (controller != null) {
            this.controller = null;
            controller.signInPhoneNumberSmartButton = null;
            controller.phoneNumberEditText = null;
            controller.progressLayout = null;
            controller.rootLayout = null;
            controller.firstLanTextView = null;
            controller.secondLanTextView=null;

        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
