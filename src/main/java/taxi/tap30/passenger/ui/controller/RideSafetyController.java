/*
 * Drives the ride safety screen: the view only forwards taps to the presenter, and the presenter
 * calls back through the view interface to open share-ride, reveal the SOS row or build the SOS
 * dialog. Confirming that dialog opens the SMS app with the given text for every SOS number and
 * then reports the confirmation to the presenter. A lifecycle binder is created with the view,
 * attached and detached with it, and destroyed when the view goes. The dialog is kept in a field,
 * so cancelling it or destroying the view can dismiss it.
 */
package taxi.tap30.passenger.ui.controller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Provider;

import taxi.tap30.passenger.core.PresenterFactory;
import taxi.tap30.passenger.di.component.controller.ControllerComponent;
import taxi.tap30.passenger.di.factory.ControllerPresenterFactory;
import taxi.tap30.passenger.extension.ViewUtils;
import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.presenter.RideSafetyPresenter;
import taxi.tap30.passenger.ui.base.BaseController;
import taxi.tap30.passenger.ui.transition.changehandler.ScreenChangeHandler;
import taxi.tap30.passenger.ui.widget.SosDialogFactory;
import taxi.tap30.passenger.util.LocaleUtils;

public final class RideSafetyController extends BaseController<ControllerComponent>
        implements RideSafetyPresenter.RideSafetyView {

    /**
     * Public so it can be assigned from outside; every click handler and callback here reads it,
     * so it must be set before the view is used.
     */
    public RideSafetyPresenter presenter;

    @BindView(R.id.imageview_ridesafety_action)
    public ImageView arrowImage;

    @BindView(R.id.linearlayout_ridesafety_sos)
    public LinearLayout sosLayout;

    private final int layoutId = R.layout.controller_ride_safety;
    private Dialog sosDialog;

    public final RideSafetyPresenter getPresenter() {
        return presenter;
    }

    @OnClick(R.id.framelayout_ride_safety)
    public final void onSafeTripClick() {
        presenter.onSafeTrip();
    }

    @OnClick(R.id.linearlayout_ridesafety_sos)
    public final void onSosClick() {
        presenter.onSos();
    }

    @Override
    protected int getLayoutId() {
        return layoutId;
    }

    /**
     * Pushes the share-ride screen, using a ScreenChangeHandler for both the push and the pop
     * transition.
     */
    @Override
    public void openShareRide() {
        pushController(new ShareRideController(),
                new ScreenChangeHandler(),
                new ScreenChangeHandler());
    }

    @Override
    protected void injectDependencies(ControllerComponent component) {
        component.inject(this);
    }

    @Override
    protected void onViewBound(View view) {
        super.onViewBound(view);
        // Flips the arrow horizontally in left-to-right locales, so the drawable is shown
        // unmirrored only in right-to-left layouts.
        if (!LocaleUtils.isRtl()) {
            arrowImage.setScaleX(-1);
        }
    }

    @Override
    protected PresenterFactory<ControllerComponent, ?> createPresenterFactory() {
        Context context = getApplicationContext();
        return new ControllerPresenterFactory(context);
    }

    @Override
    public void showSosDialog(String smsText, String dialogText, List<String> sosNumbers) {
        // The presenter is told first, before the dialog is built.
        presenter.prepareSosDialog();
        SosDialogFactory sosDialogFactory = SosDialogFactory.INSTANCE;
        Activity activity = getActivity();
        // Stored so that dismissDialog can close this dialog later; a new call replaces any
        // earlier reference.
        sosDialog = sosDialogFactory.create(activity,
                getString(R.string.sosdialog_title),
                getString(R.string.sosdialog_description),
                getString(R.string.sosdialog_notice_text),
                getString(R.string.sosdialog_cancel_text),
                getString(R.string.sosdialog_yes_text),
                new SosDialogFactory.SosDialogListener() {
                    @Override
                    public void onCancel() {
                        dismissDialog();
                    }

                    @Override
                    public void onConfirm() {
                        // The SMS intent is started before confirmSos reaches the presenter.
                        sendSms(smsText, sosNumbers);
                        getPresenter().confirmSos();
                    }
                });
    }

    @Override
    public void showSosLayout() {
        ViewUtils.setVisible(sosLayout, true);
    }

    public final void sendSms(String text, List<String> numbers) {
        // all recipients go into one smsto: URI, each followed by "; "
        String numbersText = "";
        for (String number : numbers) {
            // For the numbers "111" and "222" this builds "111; 222; ", with a trailing separator;
            // an empty list leaves the text empty.
            numbersText = numbersText + number + "; ";
        }
        // With an empty list the URI is just "smsto:", with no recipient filled in.
        Uri uri = Uri.parse("smsto:" + numbersText);
        Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
        // The message goes in the "sms_body" extra, so the SMS app opens with it already written
        // and the user still sends it.
        smsIntent.putExtra("sms_body", text);
        startActivity(smsIntent);
    }

    private final void dismissDialog() {
        Dialog dialog = sosDialog;
        // Null until showSosDialog has run, so cancelling or destroying the view before then does
        // nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    ControllerLifecycleBinder lifecycleBinder = new ControllerLifecycleBinder();
    Provider<RideSafetyPresenter> presenterProvider = null;

    @Override
    public void onDestroyView() {
        // The binder is destroyed before the superclass tears down the view, and the dialog is
        // dismissed last.
        lifecycleBinder.destroy(this);
        super.onDestroyView();
        dismissDialog();
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View parseView = super.onCreateView(inflater, container);
        // The binder is created once the superclass has inflated the view, and gets
        // presenterProvider as it stands.
        lifecycleBinder.create(this, presenterProvider);
        return parseView;
    }

    @Override
    protected void onViewAttached(View view) {
        super.onViewAttached(view);
        // Attach runs after the superclass and detach before it, so the binder is live only while
        // the view is attached.
        lifecycleBinder.attach(this);
    }

    @Override
    protected void onViewDetached(View view) {
        lifecycleBinder.detach();
        super.onViewDetached(view);
    }
}
