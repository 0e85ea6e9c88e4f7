/*
 * Hosts the sign-up screen. Once the view is created it registers itself as the listener of the
 * bound SignUpView and forwards the submitted names, email and invite code to the injected
 * presenter. It renders the presenter's callbacks as a progress overlay, a top error snack bar or
 * a forced move to the logged-in screen. The view fields are filled by the generated binding class
 * and the presenter by injectDependencies. Each lifecycle hook is mirrored into lifecycleDelegate,
 * which is initialized with presenterProvider in onCreateView, receives the controller on attach
 * and is released on detach and destroy.
 */
package taxi.tap30.passenger.ui.controller;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import componentbuilder.SignUpComponentBuilder;
import javax.inject.Inject;
import presenter.SignUpPresenter;
import provider.PresenterProvider;
import signup.SignUpComponent;
import taxi.tap30.core.ui.snackbar.TopErrorSnackBar;
import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.base.BaseController2;
import taxi.tap30.passenger.ui.widget.SignUpView;

public final class SignUpController extends BaseController2<SignUpComponent> implements SignUpPresenter.View, SignUpView.Listener {

    @Inject
    public SignUpPresenter presenter;

    @BindView(R.id.signupview_signup)
    public SignUpView signUpView;

    @BindView(R.id.framelayout_signup_progress)
    public FrameLayout progressLayout;

    @BindView(R.id.framelayout_signup_root)
    public FrameLayout rootLayout;

    private final int layoutId = R.layout.controller_signup;
    /**
     * Holds the most recently made error snack bar so hideError and dispose can dismiss it; null
     * until showError first runs.
     */
    private TopErrorSnackBar errorSnackBar;

    /**
     * Lifecycle delegate that follows the view and lifecycle events of this controller.
     */
    SignUpControllerDelegate lifecycleDelegate = new SignUpControllerDelegate();

    /**
     * Presenter provider handed to the lifecycle delegate.
     */
    PresenterProvider<SignUpPresenter> presenterProvider = null;

    public final SignUpPresenter getPresenter() {
        return presenter;
    }

    public final void setPresenter(SignUpPresenter presenter) {
        this.presenter = presenter;
    }

    public final SignUpView getSignUpView() {
        return signUpView;
    }

    public final void setSignUpView(SignUpView signUpView) {
        this.signUpView = signUpView;
    }

    public final FrameLayout getProgressLayout() {
        return progressLayout;
    }

    public final void setProgressLayout(FrameLayout progressLayout) {
        this.progressLayout = progressLayout;
    }

    public final FrameLayout getRootLayout() {
        return rootLayout;
    }

    public final void setRootLayout(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public final TopErrorSnackBar getErrorSnackBar$tap30_passenger_2_15_0_productionDefaultPlay() {
        return errorSnackBar;
    }

    public final void setErrorSnackBar$tap30_passenger_2_15_0_productionDefaultPlay(TopErrorSnackBar bar) {
        errorSnackBar = bar;
    }

    @Override
    protected void injectDependencies(SignUpComponent signUpComponent) {
        signUpComponent.injectTo(this);
    }

    @Override
    protected void onViewCreated(View view) {

        super.onViewCreated(view);

        // Registering after super.onViewCreated means the bound signUpView is already set; the
        // activity is passed along with the listener.
        signUpView.setListener(this, getActivity());

    }

    @Override
    protected void dispose() {

        // Releases the widget and any shown error bar before the base class tears down, while the
        // bound fields are still set.
        signUpView.dispose();
        if (errorSnackBar != null) {
            errorSnackBar.dismiss();
        }
        super.dispose();
    }


    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    @Override
    protected SignUpComponentBuilder getComponentBuilder() {
        return new SignUpComponentBuilder(getApplicationContext());
    }


    @Override
    public void onLoggedButtonClicked(String fName, String lName, String email, String inviteCode) {

        // The keyboard is hidden and the window's soft input mode set to always-hidden before the
        // presenter is called, so the keyboard stays down while loading. The window steps are
        // skipped when there is no activity or it has no window.
        hideKeyboard();
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }

        presenter.onLoggedInClicked(fName, lName, email, inviteCode);
    }

    @Override
    public void showLoading() {

        progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressLayout.setVisibility(View.GONE);
    }

    @Override
    public void showError(String errorString) {
        // Each call replaces the stored bar with a new one anchored to rootLayout; the null check
        // covers make returning nothing.
        errorSnackBar = TopErrorSnackBar.make(rootLayout, errorString, false);
        if (errorSnackBar != null) {
            errorSnackBar.show();
        }
    }

    @Override
    public void hideError() {
        if (errorSnackBar != null) {
            errorSnackBar.dismiss();
        }
    }

    @Override
    public void showHomePage() {
        // Navigates to LoggedInController through the base class's forcePushController.
        forcePushController(new LoggedInController(null));
    }


    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // The delegate gets the view only after the base attach completes, and onDetach releases
        // it before the base detach, so the two steps mirror each other.
        lifecycleDelegate.attachView(this);
    }


    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = super.onCreateView(inflater, container);
        // The delegate is initialized after the base has inflated the view, so it receives a
        // controller whose view already exists.
        lifecycleDelegate.initialize(this, presenterProvider);
        return view;
    }

    @Override
    public void onDestroy() {
        lifecycleDelegate.destroy(this);
        super.onDestroy();
    }

    @Override
    protected void onDetach(View view) {
        lifecycleDelegate.detachView();
        super.onDetach(view);
    }


}
