/*
 * Shows an optional app update: the message of an UpdateInfo is put in a scrollable TextView, and
 * the user can either postpone or confirm. The UpdateInfo travels in the arguments bundle under
 * "update_info", so both constructors leave updateInfo set for bindUpdateMessage and
 * onUpdateClicked. Postponing resets the presenter's counter and pops this controller. Confirming
 * hands the UpdateInfo to the presenter, and the OptionalUpdateView callbacks here ask for storage
 * permission or open a market URI. The presenter delegate is initialized in onCreateView, attached
 * and detached with the view, and destroyed in onDestroy.
 */
package taxi.tap30.passenger.ui.controller;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import butterknife.BindView;
import butterknife.OnClick;

import callback.ResultCallback;
import componentbuilder.ControllerComponentBuilder2;
import injection.ControllerComponent2;
import mvp.PresenterProvider;
import presentation.OptionalUpdatePresenter;
import taxi.tap30.passenger.domain.entity.UpdateInfo;
import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.base.BaseController2;

/**
 * Shows a view that displays an optional update to user.
 */
public final class OptionalUpdateController extends BaseController2<ControllerComponent2> implements
    OptionalUpdatePresenter.OptionalUpdateView {

    /**
     * Returned by getLayoutId, so the base class inflates this layout.
     */
    private final int layoutResId = R.layout.controller_optional_update;

    /**
     * Reads updateInfo from the arguments, so a controller restored from its bundle has it.
     */
    public OptionalUpdateController(final Bundle bundle) {
        super(bundle);
        this.updateInfo = (UpdateInfo) bundle.getSerializable("update_info");
    }

    private UpdateInfo updateInfo;

    /**
     * Sets updateInfo, which bindUpdateMessage and onUpdateClicked both read, and stores it in the
     * arguments as well.
     */
    public OptionalUpdateController(@NonNull UpdateInfo updateInfo) {
        // Chaining to the Bundle constructor makes it read "update_info" from an empty bundle,
        // which yields null. The next line therefore has to overwrite updateInfo.
        this(new Bundle());
        this.updateInfo = updateInfo;
        getArgs().putSerializable("update_info", updateInfo);
    }

    /**
     * Assigned by OptionalUpdateController_ViewBinding and set back to null by its unbind, so it
     * holds a view only while the views are bound.
     */
    @BindView(R.id.textview_update_message)
    public TextView messageTextView;
    /**
     * Filled by component.injectTo(this) in injectDependencies.
     */
    @Inject
    public OptionalUpdatePresenter presenter;

    public final TextView getMessageTextView() {
        return messageTextView;
    }

    public final void setMessageTextView(@NonNull TextView messageTextView) {
        this.messageTextView = messageTextView;
    }

    public final OptionalUpdatePresenter getPresenter() {
        return presenter;
    }

    public final void setPresenter(@NonNull OptionalUpdatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return layoutResId;
    }


    @NotNull
    @Override
    protected ControllerComponentBuilder2 getComponentBuilder() {
        return new ControllerComponentBuilder2(getApplicationContext());
    }

    @Override
    protected void injectDependencies(@NotNull ControllerComponent2 component) {
        component.injectTo(this);
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);

        // Runs after super.onViewCreated and dereferences both messageTextView and updateInfo, so
        // neither may be null at this point.
        bindUpdateMessage();
    }

    private void bindUpdateMessage() {
        messageTextView.setText(updateInfo.getMessage());
        // ScrollingMovementMethod lets a message longer than the view scroll inside it.
        messageTextView.setMovementMethod(new ScrollingMovementMethod());
    }

    @OnClick(R.id.button_update_remind_me_later)
    public final void onLaterClicked() {
        presenter.resetCounter();
        closeController();
    }

    @Override
    public void checkStoragePermission(@NonNull ResultCallback<Boolean> granted) {
        checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, granted);
    }

    @OnClick(R.id.button_update_confirm)
    public final void onUpdateClicked() {
        // Passes the same UpdateInfo whose message is shown, so the presenter acts on the update
        // the user just read.
        presenter.onConfirmUpdateClicked(updateInfo);
    }

    @Override
    public void navigateToMarketScreen(@NonNull String marketUri) {
        try {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUri));
            // FLAG_ACTIVITY_NEW_TASK starts the market activity in a task of its own.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No app can open the market URI; fall back to the store's web page.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=taxi.tap30.passenger.play")
            ));
        }
    }

    private void closeController() {
        getRouter().popController(this);
    }


    /**
     * Forwards the controller lifecycle to the presenter: initialize in onCreateView, attachView
     * and detachView around each attach, and destroy in onDestroy.
     */
    MvpPresenterDelegate presenterDelegate = new MvpPresenterDelegate();
    /**
     * Left null and handed unchanged to presenterDelegate.initialize.
     */
    PresenterProvider<OptionalUpdatePresenter> presenterFactory = null;

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        presenterDelegate.attachView(this);
    }

    @Override
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = super.onCreateView(inflater, container);
        presenterDelegate.initialize(this, presenterFactory);
        return view;
    }

    @Override
    public void onDestroy() {
        // Teardown calls run before the super call, and setup calls run after it, so each pair
        // mirrors the other.
        presenterDelegate.destroy(this);
        super.onDestroy();
    }

    @Override
    protected void onDetach(@NonNull View view) {
        presenterDelegate.detachView();
        super.onDetach(view);
    }
}
