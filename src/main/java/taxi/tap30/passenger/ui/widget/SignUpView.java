/*
 * Sign-up form that inflates view_signup and hands the first name, last name, email and invitation
 * code texts to a listener when the login button is clicked. When the keyboard toggles while the
 * invitation code field has focus, it scrolls to the bottom. Every constructor runs initViews;
 * setListener then starts both keyboard helpers against an activity, and dispose releases the
 * helpers and the listener.
 */
package taxi.tap30.passenger.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import taxi.tap30.core.ui.SmartButton;
import taxi.tap30.passenger.play.R;

import app.ui.helpers.KeyboardDetector;
import app.ui.helpers.KeyboardMarginAdjuster;

public class SignUpView extends RelativeLayout {
    public EditText firstNameField;
    public EditText lastNameField;
    public EditText emailField;
    public EditText invitationCodeField;
    public SmartButton loginButton;
    public LoggedButtonListener listener;
    public KeyboardMarginAdjuster keyboardHelper;
    public RelativeLayout rootLayout;
    public NestedScrollView scrollView;

    public KeyboardDetector scrollKeyboardHelper;

    public SignUpView(Context context) {
        super(context);
        initViews(context);
    }

    public SignUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SignUpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * The field lookups must come after the inflate call, and the button's detector and click
     * handler need loginButton to be found first.
     */
    public final void initViews(Context context) {
        inflate(context, R.layout.view_signup, this);
        scrollKeyboardHelper = new KeyboardDetector();
        keyboardHelper = new KeyboardMarginAdjuster();
        rootLayout = findViewById(R.id.layout_signupview_root);
        firstNameField = findViewById(R.id.editext_signup_firstname);
        lastNameField = findViewById(R.id.editext_signup_lastname);
        emailField = findViewById(R.id.editext_signup_mail);
        invitationCodeField = findViewById(R.id.editext_signup_invitioncode);
        loginButton = findViewById(R.id.button_signup_login);
        scrollView = findViewById(R.id.scrollview_signupview);
        loginButton.enableDetectorListener(firstNameField, lastNameField);
        loginButton.setOnClickListener(this::notifyLoggedButtonClicked);
    }


    /**
     * After this, clicks still reach notifyLoggedButtonClicked but are dropped because listener is
     * null.
     */
    public void dispose() {
        keyboardHelper.dispose();
        loginButton.dispose();
        scrollKeyboardHelper.dispose();
        invitationCodeField.setOnFocusChangeListener(null);
        listener = null;
    }

    /**
     * keyboardHelper gets the login button and the root layout; scrollKeyboardHelper reports each
     * toggle to onKeyboardToggled.
     */
    public void setListener(LoggedButtonListener listener, Activity activity) {
        this.listener = listener;
        keyboardHelper.listenToKeyBoard(loginButton, rootLayout, activity);
        scrollKeyboardHelper.listenToKeyBoard(rootLayout, activity, this::onKeyboardToggled);

    }

    public interface LoggedButtonListener {
        void onLoggedButtonClicked(String firstName, String lastName, String email, String invitationCode);
    }

    /**
     * Sends the raw field texts, so an empty field arrives as an empty string, not null.
     */
    private void notifyLoggedButtonClicked(View view) {
        if (listener != null) {
            listener.onLoggedButtonClicked(
                    firstNameField.getText().toString(),
                    lastNameField.getText().toString(),
                    emailField.getText().toString(),
                    invitationCodeField.getText().toString()
            );
        }
    }

    /**
     * The shown flag is ignored: both showing and hiding the keyboard trigger the scroll while the
     * invitation code field is focused.
     */
    private void onKeyboardToggled(boolean shown) {
        if (invitationCodeField.hasFocus()) {
            // Posting runs the scroll on a later turn of the UI thread's queue instead of inside
            // the keyboard callback.
            scrollView.post(this::scrollToBottom);
        }
    }

    private void scrollToBottom() {
        scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
