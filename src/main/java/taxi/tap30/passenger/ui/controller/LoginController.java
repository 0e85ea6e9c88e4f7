/*
 * Drives the phone-number sign-in screen: it builds the login layout, sends the typed number to
 * the presenter, and implements the view callbacks the presenter uses to show progress, errors,
 * the verification screen or an app restart. Dependencies arrive through injectDependencies.
 * viewLifecycle is initialized in onCreateView, attached in onAttach, detached in onDetach and
 * destroyed in onDestroy, so it follows this controller's lifecycle. The stored locale decides
 * which two other languages the two language labels offer, and tapping a label asks the presenter
 * to switch to that language. dispose removes the click listeners, the keyboard listener and the
 * last error snackbar.
 */
package taxi.tap30.passenger.ui.controller;

import static kotlin.jvm.internal.Intrinsics.throwNpe;
import static kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;

import injection.ComponentBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import mvp.PresenterProvider;
import preferences.LocalePrefs;
import preferences.StringPreference;
import presentation.VerificationPresenter;
import statusbar.StatusBarStyler;
import taxi.tap30.core.ui.KeyboardListener;
import taxi.tap30.core.ui.SmartButton;
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar;
import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.activity.FakeActivityForRestart;
import taxi.tap30.passenger.ui.base.BaseController2;

public final class LoginController extends BaseController2<di.ControllerComponent> implements VerificationPresenter.VerificationView {

    /**
     * Fixed in the constructor to the login layout and returned unchanged by getLayoutId.
     */
    private final int layoutId;

    /**
     * Links the presenter to this view; each of its calls sits in one of the lifecycle callbacks
     * below, before or after the matching base call.
     */
    ViewLifecycle viewLifecycle = new ViewLifecycle();

    /**
     * Starts null and is passed as it stands to viewLifecycle.initialize in onCreateView.
     */
    PresenterProvider<VerificationPresenter> presenterProvider = null;

    /**
     * Views
     */
    @BindView(R.id.smartbutton_signinphonenumber)
    public SmartButton signInPhoneNumberSmartButton;

    /**
     * Read on each tap of the sign-in button, and handed to the button through
     * enableDetectorListener in onViewCreated.
     */
    @BindView(R.id.edittext_signinphonenumber_number)
    public EditText phoneNumberEditText;

    /**
     * Made VISIBLE by showLoading and GONE by hideLoading, so while hidden it takes no layout
     * space.
     */
    @BindView(R.id.framelayout_signinphonenumber_progress)
    public FrameLayout progressLayout;

    /**
     * Anchor for the error snackbar and one of the views given to the keyboard listener.
     */
    @BindView(R.id.layout_login_root)

    public FrameLayout rootLayout;

    /**
     * Shows the label for firstLan; tapping it sends firstLan to the presenter's changeLocale.
     */
    @BindView(R.id.textview_login_firstlanguage)
    public TextView firstLanTextView;
    @BindView(R.id.textview_login_secondlanguage)
    public TextView secondLanTextView;

    /**
     * Read directly by the sign-in click listener, but through getPresenter by the language
     * listeners, which throws UninitializedPropertyAccessException while this is null.
     */
    public VerificationPresenter presenter;

    /**
     * Used in onCreateView without a null check, so it must be set before the view is created or
     * that call throws NullPointerException.
     */
    public changeserver.ChangeServerViewModifier changeServerViewModifier;

    /**
     * Holds only the most recent snackbar from showError; null until the first error is shown.
     */
    private TopErrorSnackBar errorSnackBar;

    /**
     * Started in onViewCreated and disposed in dispose.
     */
    private final KeyboardListener keyboardListener = new KeyboardListener();

    /**
     * Backs the locale getter, which reads it through the property reference in
     * $$delegatedProperties.
     */
    private final StringPreference localePreference = LocalePrefs.localePref();

    /**
     * The two language codes other than the current locale, set by resolveLanguages; both stay
     * null when the locale is not en, fa or iw.
     */
    private String firstLan;
    private String secondLan;
    /**
     * @see BaseController2#injectDependencies(di.ControllerComponent)
     */
    @Override
    protected void injectDependencies(di.ControllerComponent component) {
        // Rejects a null component, then lets it fill this controller's injected fields.
        Intrinsics.checkParameterIsNotNull(component, "component");
        component.injectTo(this);

    }

    public LoginController() {
        super();
        this.layoutId = R.layout.controller_login;
    }

    /**
     * @see BaseController2#onCreateView(LayoutInflater, ViewGroup)
     */
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        Intrinsics.checkParameterIsNotNull(container, "container");
        // Sets the status bar to non-translucent white with a dark tint before the view is built.
        StatusBarStyler.zero(getActivity())
                .translucent(false)
                .statusBarColor(android.R.color.white)
                .darkStatusBarTint()
                .dawn();

        // The base class's view is passed through changeServerViewModifier, and the view it
        // returns is the one this controller shows.
        View view = super.onCreateView(inflater, container);
        view = changeServerViewModifier.modify(view);
        // Must run here so that viewLifecycle is initialized before onAttach calls attachView.
        viewLifecycle.initialize(this, presenterProvider);
        return view;
    }

    /**
     * @see BaseController2#onAttach(View)
     */
    @Override
    protected void onAttach(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onAttach(view);
        // The presenter view is attached before the language labels are filled in.
        viewLifecycle.attachView(this);
        adjustSoftInputMode();
        // Throws UninitializedPropertyAccessException if resolveLanguages did not set firstLan and
        // secondLan, which happens for a locale other than en, fa or iw.
        updateLanguageLabels();

    }

    /**
     * Sets the hosting window's soft input mode; does nothing when there is no activity or the
     * activity has no window.
     */
    private final void adjustSoftInputMode() {
        final Activity activity = getActivity();
        if (activity != null) {
            final Window window = activity.getWindow();
            if (window != null) {
                window.setSoftInputMode(5);
            }
        }
    }

    /**
     * @see BaseController2#onViewCreated(View)
     */
    @Override
    protected void onViewCreated(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");

        // Runs before the base call and before any listener is set, so that firstLan and secondLan
        // are in place before the labels or the click handlers read them.
        resolveLanguages();
        super.onViewCreated(view);
        // Links the button to the edit text; signInPhoneNumberSmartButton.dispose in dispose
        // releases it.
        signInPhoneNumberSmartButton.enableDetectorListener(phoneNumberEditText);
        signInPhoneNumberSmartButton.setOnClickListener(
                (View.OnClickListener) (new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // Sends the text as typed, without trimming or checks, to the presenter on
                        // every tap.
                        presenter.signInPhoneNumber(phoneNumberEditText.getText().toString());
                    }
                })
        );

        // A missing activity here throws NullPointerException instead of skipping the keyboard
        // listener.
        Activity activity = getActivity();
        if (activity == null) {
            throwNpe();
        }
        keyboardListener.listenToKeyBoard(signInPhoneNumberSmartButton, rootLayout, activity);

        // Reads secondLan at tap time, not when the listener is set, so it uses whatever
        // resolveLanguages stored last; a null value throws UninitializedPropertyAccessException.
        secondLanTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                final String lan = LoginController.this.secondLan;
                if (lan == null) {
                    throwUninitializedPropertyAccessException("secondLan");
                }

                LoginController.this.getPresenter().changeLocale(lan);
            }
        });


        firstLanTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Same as the second label, but with firstLan.
                final String lan = LoginController.this.firstLan;
                if (lan == null) {
                    throwUninitializedPropertyAccessException("firstLan");
                }

                LoginController.this.getPresenter().changeLocale(lan);
            }
        });


    }

    // Picks the two languages other than the current locale to offer as choices.
    private final void resolveLanguages() {
        // Each case matches the string's hashCode first, and then equals confirms the exact code,
        // so another string with the same hash changes nothing. Example: locale "fa" gives
        // firstLan "en" and secondLan "iw". Any locale other than the three leaves both fields as
        // they were. A null locale throws NullPointerException on hashCode.
        String locale = this.getLocale$tap30_passenger_2_15_0_productionDefaultPlay();
        switch (locale.hashCode()) {
            case 3241:
                if (locale.equals("en")) {
                    this.firstLan = "fa";
                    this.secondLan = "iw";
                }
                break;
            case 3259:
                if (locale.equals("fa")) {
                    this.firstLan = "en";
                    this.secondLan = "iw";
                }
                break;
            case 3374:
                if (locale.equals("iw")) {
                    this.firstLan = "en";
                    this.secondLan = "fa";
                }
        }

    }

    /**
     * Maps each code to a label resource: en to settings_english, fa to settings_persian, iw to
     * settings_azari. A code outside these three leaves that label's text as it was. A null
     * firstLan throws before either label changes, while a null secondLan throws after the first
     * label is already set.
     */
    private final void updateLanguageLabels() {
        String lan = this.firstLan;
        String label;
        Resources resources;
        if (lan == null) {
            throwUninitializedPropertyAccessException("firstLan");
        }

        switch (lan.hashCode()) {
            case 3241:
                if (lan.equals("en")) {
                    TextView textView = this.firstLanTextView;
                    if (textView == null) {
                        throwUninitializedPropertyAccessException("firstLanTextView");
                    }

                    // getResources returning null raises NullPointerException instead of leaving
                    // the label blank.
                    resources = this.getResources();
                    if (resources == null) {
                        throwNpe();
                    }

                    label = resources.getString(R.string.settings_english);
                    textView.setText(label);
                }
                break;
            case 3259:
                if (lan.equals("fa")) {
                    TextView textView = this.firstLanTextView;
                    if (textView == null) {
                        throwUninitializedPropertyAccessException("firstLanTextView");
                    }

                    resources = this.getResources();

                    if (resources == null) {
                        throwNpe();
                    }

                    label = resources.getString(R.string.settings_persian);
                    textView.setText(label);
                }
                break;
            case 3374:
                if (lan.equals("iw")) {
                    TextView textView = this.firstLanTextView;
                    if (textView == null) {
                        throwUninitializedPropertyAccessException("firstLanTextView");
                    }

                    resources = this.getResources();

                    if (resources == null) {
                        throwNpe();
                    }

                    label = resources.getString(R.string.settings_azari);
                    textView.setText(label);
                }
        }

        // The second label uses the same code-to-resource mapping as the first.
        lan = this.secondLan;
        TextView secondTextView;
        if (lan == null) {
            throwUninitializedPropertyAccessException("secondLan");
        }

        switch (lan.hashCode()) {
            case 3241:
                if (lan.equals("en")) {
                    secondTextView = this.secondLanTextView;
                    if (secondTextView == null) {
                        throwUninitializedPropertyAccessException("secondLanTextView");
                    }

                    resources = this.getResources();
                    if (resources == null) {
                        throwNpe();
                    }

                    label = resources.getString(R.string.settings_english);
                    secondTextView.setText(label);
                }
                break;
            case 3259:
                if (lan.equals("fa")) {
                    secondTextView = this.secondLanTextView;
                    if (secondTextView == null) {
                        throwUninitializedPropertyAccessException("secondLanTextView");
                    }

                    resources = this.getResources();
                    if (resources == null) {
                        throwNpe();
                    }

                    label = resources.getString(R.string.settings_persian);
                    secondTextView.setText(label);
                }
                break;
            case 3374:
                if (lan.equals("iw")) {
                    secondTextView = this.secondLanTextView;
                    if (secondTextView == null) {
                        throwUninitializedPropertyAccessException("secondLanTextView");
                    }

                    resources = this.getResources();
                    if (resources == null) {
                        throwNpe();
                    }

                    label = resources.getString(R.string.settings_azari);
                    secondTextView.setText(label);
                }
        }

    }

    /**
     * @see BaseController2#dispose()
     */
    @Override
    protected void dispose() {
        // Removes the listeners and releases the button and keyboard listener before the base
        // dispose; the anonymous listeners hold references to this controller. Only the latest
        // snackbar is dismissed.
        signInPhoneNumberSmartButton.dispose();
        signInPhoneNumberSmartButton.setOnClickListener(null);
        keyboardListener.dispose();
        if (errorSnackBar != null) {
            errorSnackBar.dismiss();
        }
        secondLanTextView.setOnClickListener(null);
        firstLanTextView.setOnClickListener(null);
        super.dispose();
    }

    /**
     * @see BaseController2#getLayoutId()
     */
    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    @Override
    protected ComponentBuilder getComponentBuilder() {
        // A null application context throws NullPointerException instead of building a component
        // with no context.
        Context applicationContext = getApplicationContext();
        if (applicationContext == null) {
            throwNpe();
        }

        return new ComponentBuilder(applicationContext);
    }

    /**
     * @see VerificationPresenter.VerificationView#showLoading()
     */
    @Override
    public void showLoading() {
        progressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * @see VerificationPresenter.VerificationView#hideLoading()
     */
    @Override
    public void hideLoading() {
        progressLayout.setVisibility(View.GONE);
    }

    /**
     * @see VerificationPresenter.VerificationView#showError(String)
     */
    @Override
    public void showError(String error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        // Replaces errorSnackBar on each call; if make returns null, nothing is shown and
        // errorSnackBar becomes null.
        errorSnackBar = TopErrorSnackBar.make(rootLayout, error, false);
        if (errorSnackBar != null) {
            errorSnackBar.show();
        }

    }

    /**
     * @see VerificationPresenter.VerificationView#hideError()
     */
    @Override
    public void hideError() {
        // Dismisses only the latest snackbar; does nothing before any error has been shown.
        if (errorSnackBar != null) {
            errorSnackBar.dismiss();
        }
    }

    /**
     * @see VerificationPresenter.VerificationView#openVerificationPage(String)
     */
    @Override
    public void openVerificationPage(String phoneNumber) {
        Intrinsics.checkParameterIsNotNull(phoneNumber, "phoneNumber");

        // The number goes under the key "arg_number" for VerificationCodeController, and a
        // horizontal change handler is passed for both transition arguments.
        Bundle bundle = new Bundle();
        bundle.putString("arg_number", phoneNumber);
        forcePushController(new VerificationCodeController(bundle),
                new HorizontalChangeHandler(), new HorizontalChangeHandler());
    }

    @Override
    public void restartApp() {

        // Finishes the current activity, then starts FakeActivityForRestart with the change_lan
        // extra set to true, with a 0,0 pending transition so no animation plays. Nothing happens
        // when there is no activity.
        final Activity activity = getActivity();
        if (activity != null) {
            activity.finish();

            Intent intent = new Intent(activity, FakeActivityForRestart.class);
            intent.putExtra("change_lan", true);
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void disableButton() {
        signInPhoneNumberSmartButton.disableMode();

    }

    @Override
    public void enableButton() {
        // Re-enables the button in the Black style.
        signInPhoneNumberSmartButton.enableMode(SmartButton.ButtonStyle.Black);

    }

    @Override
    public void onDestroy() {
        // Releases viewLifecycle before the base class destroys the controller, mirroring
        // initialize in onCreateView.
        viewLifecycle.destroy(this);
        super.onDestroy();
    }

    @Override
    protected void onDetach(View view) {

        // Detaches the presenter view before the base detach, mirroring attachView in onAttach.
        viewLifecycle.detachView();
        super.onDetach(view);
    }


    /**
     * Reads the stored locale through the property reference at index 0. resolveLanguages calls
     * hashCode on the result, so it must not be null.
     */
    public final String getLocale$tap30_passenger_2_15_0_productionDefaultPlay() {
        return (String) this.localePreference.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Each getter below throws UninitializedPropertyAccessException when its field is null, and
     * each setter rejects null. The fields stay public, so the view binding and several methods
     * here read and write them directly, without these checks.
     */
    public final SmartButton getSignInPhoneNumberSmartButton() {

        SmartButton button = this.signInPhoneNumberSmartButton;

        if (button == null) {
            throwUninitializedPropertyAccessException("signInPhoneNumberSmartButton");
        }

        return button;
    }

    public final void setSignInPhoneNumberSmartButton(SmartButton button) {
        Intrinsics.checkParameterIsNotNull(button, "<set-?>");
        this.signInPhoneNumberSmartButton = button;
    }


    public final EditText getPhoneNumberEditText() {

        EditText editText = this.phoneNumberEditText;

        if (editText == null) {
            throwUninitializedPropertyAccessException("phoneNumberEditText");
        }

        return editText;
    }

    public final void setPhoneNumberEditText(EditText editText) {
        Intrinsics.checkParameterIsNotNull(editText, "<set-?>");
        this.phoneNumberEditText = editText;
    }


    public final FrameLayout getProgressLayout() {

        FrameLayout layout = this.progressLayout;

        if (layout == null) {
            throwUninitializedPropertyAccessException("progressLayout");
        }

        return layout;
    }

    public final void setProgressLayout(FrameLayout layout) {
        Intrinsics.checkParameterIsNotNull(layout, "<set-?>");
        this.progressLayout = layout;
    }

    public final FrameLayout getRootLayout() {

        FrameLayout layout = this.rootLayout;

        if (layout == null) {
            throwUninitializedPropertyAccessException("rootLayout");
        }

        return layout;
    }

    public final void setRootLayout(FrameLayout layout) {
        Intrinsics.checkParameterIsNotNull(layout, "<set-?>");
        this.rootLayout = layout;
    }

    public final TextView getFirstLanTextView() {

        TextView textView = this.firstLanTextView;

        if (textView == null) {
            throwUninitializedPropertyAccessException("firstLanTextView");
        }

        return textView;
    }

    public final void setFirstLanTextView(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.firstLanTextView = textView;
    }

    public final TextView getSecondLanTextView() {

        TextView textView = this.secondLanTextView;

        if (textView == null) {
            throwUninitializedPropertyAccessException("secondLanTextView");
        }

        return textView;
    }

    public final void setSecondLanTextView(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.secondLanTextView = textView;
    }

    public final VerificationPresenter getPresenter() {

        VerificationPresenter verificationPresenter = this.presenter;

        if (verificationPresenter == null) {
            throwUninitializedPropertyAccessException("presenter");
        }

        return verificationPresenter;
    }

    public final void setPresenter(VerificationPresenter verificationPresenter) {
        Intrinsics.checkParameterIsNotNull(verificationPresenter, "<set-?>");
        this.presenter = verificationPresenter;
    }

    public final changeserver.ChangeServerViewModifier getChangeServerViewModifier() {

        changeserver.ChangeServerViewModifier modifier = this.changeServerViewModifier;

        if (modifier == null) {
            throwUninitializedPropertyAccessException("changeServerViewModifier");
        }

        return modifier;
    }

    public final void setChangeServerViewModifier(changeserver.ChangeServerViewModifier modifier) {
        Intrinsics.checkParameterIsNotNull(modifier, "<set-?>");
        this.changeServerViewModifier = modifier;
    }


    /**
     * Unlike the other accessors, these do no null checks, since errorSnackBar is null until an
     * error is shown.
     */
    public final TopErrorSnackBar getErrorSnackBar$tap30_passenger_2_15_0_productionDefaultPlay() {
        return this.errorSnackBar;
    }

    public final void setErrorSnackBar$tap30_passenger_2_15_0_productionDefaultPlay(TopErrorSnackBar snackBar) {
        this.errorSnackBar = snackBar;
    }



    /**
     * Index 0 describes the locale property and is the KProperty handed to
     * localePreference.getValue by the locale getter.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginController.class), "locale", "getLocale$tap30_passenger_2_15_0_productionDefaultPlay()Ljava/lang/String;")),};
}
