/*
 * Shows a screen that asks the user to install, wait for or enable Google Play services, with the
 * message and update button driven by a Status value. A Status can be given at construction and is
 * applied in onViewCreated. The presenter can change it later through updateStatus, which rewrites
 * the message and enables the button for every state except IS_DOWNLOADING. The confirm button
 * opens the store page of the Play services package, the close button finishes the activity, and
 * storage-permission checks go through the base class. Lifecycle hooks are mirrored into
 * lifecycleDelegate in the same order as in the sign-up controller.
 */
package taxi.tap30.passenger.ui.controller;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import componentbuilder.UpdateGooglePlayServiceComponentBuilder;
import googleplayservice.UpdateGooglePlayServiceComponent;
import javax.inject.Inject;
import permission.PermissionCallback;
import presenter.UpdateGooglePlayServicePresenter;
import provider.PresenterProvider;
import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.base.BaseController2;

public final class UpdateGooglePlayServiceController extends BaseController2<UpdateGooglePlayServiceComponent> implements UpdateGooglePlayServicePresenter.View {


    public enum Status {
        NEED_DOWNLOAD,
        IS_DOWNLOADING,
        DISABLED
    }

    @Inject
    public UpdateGooglePlayServicePresenter presenter;

    @BindView(R.id.textview_googleplayservice_message)
    public TextView messageTextView;


    @BindView(R.id.button_update_googleplayservice_confirm)
    public Button updateButton;

    private final int layoutId = R.layout.controller_update_googleplayservice;

    /**
     * Null when the controller is built from a Bundle alone; in that case nothing is applied on
     * view creation until updateStatus is called.
     */
    private Status status;


    UpdateGooglePlayServiceControllerDelegate lifecycleDelegate = new UpdateGooglePlayServiceControllerDelegate();

    PresenterProvider<UpdateGooglePlayServicePresenter> presenterProvider = null;

    /**
     * Delegates to the Bundle constructor with an empty Bundle and only then stores status, so the
     * value lives in this field and not in the bundle.
     */
    public UpdateGooglePlayServiceController(Status status) {
        this(new Bundle());

        this.status = status;
    }

    public UpdateGooglePlayServiceController(Bundle bundle) {
        super();

    }

    @Override
    protected void onViewCreated(View view) {

        super.onViewCreated(view);
        // Deferred to this point because updateStatus touches messageTextView and updateButton,
        // which are bound only once the view exists.
        if (status != null) {
            updateStatus(status);
        }

    }

    private void updateMessage() {


        // With a null status the method does nothing. Any non-null status matches one of the three
        // cases, so the empty default is always replaced before setText.
        String messageString = "";
        if (status != null) {
            switch (status) {
                case IS_DOWNLOADING:
                    messageString = getString(R.string.downloading_googleplayservice_message);
                    break;
                case NEED_DOWNLOAD:
                    messageString = getString(R.string.update_googleplayservice_message);
                    break;
                case DISABLED:
                    messageString = getString(R.string.disable_googleplayservice_message);
                    break;

            }

            messageTextView.setText(messageString);
        }

    }

    public final UpdateGooglePlayServicePresenter getPresenter() {
        return presenter;
    }

    public final void setPresenter(UpdateGooglePlayServicePresenter presenter) {
        this.presenter = presenter;
    }

    public final TextView getMessageTextView() {
        return messageTextView;
    }

    public final void setMessageTextView(TextView messageTextView) {
        this.messageTextView = messageTextView;
    }

    public final Button getUpdateButton() {
        return updateButton;
    }

    public final void setUpdateButton(Button updateButton) {
        this.updateButton = updateButton;
    }

    @Override
    protected void injectDependencies(UpdateGooglePlayServiceComponent component) {

        component.injectTo(this);


    }


    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    @Override
    protected UpdateGooglePlayServiceComponentBuilder getComponentBuilder() {
        return new UpdateGooglePlayServiceComponentBuilder(getApplicationContext());
    }


    @Override
    public void checkStoragePermission(PermissionCallback<Boolean> permissionCallback) {

        // Asks for WRITE_EXTERNAL_STORAGE through the base class and reports the outcome to the
        // presenter's callback.
        checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, permissionCallback);
    }

    @Override
    public void closeApp() {
        Activity activity = getActivity();

        // Finishing is skipped when the controller is not attached to an activity.
        if (activity != null) {
            activity.finish();
        }
    }

    @OnClick(R.id.button_update_googleplayservice_confirm)
    public void onConfirmUpdateClicked() {


        // The store app's scheme is tried first. If no activity can handle that intent, the same
        // package page is opened as a web address by whatever handles ACTION_VIEW.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.google.android.gms")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")));

        }
    }

    @Override
    public void updateStatus(Status status) {

        // The field is stored before updateMessage runs, since that method reads status rather
        // than the argument. Example: IS_DOWNLOADING sets the downloading text and disables the
        // button, while NEED_DOWNLOAD or DISABLED set their own text and enable it.
        this.status = status;
        updateMessage();
        if (status == Status.IS_DOWNLOADING) {
            disableUpdateButton();
        } else {
            enableUpdateButton();
        }

    }

    private void enableUpdateButton() {
        updateButton.setEnabled(true);


    }

    private void disableUpdateButton() {
        updateButton.setEnabled(false);
    }

    @OnClick(R.id.button_googleplayservice_closeapp)
    public void onCloseAppClicked() {
        // Routed through closeApp so the button and the presenter share the same null-checked
        // finish.
        closeApp();
    }


    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        lifecycleDelegate.attachView(this);
    }


    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = super.onCreateView(inflater, container);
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
