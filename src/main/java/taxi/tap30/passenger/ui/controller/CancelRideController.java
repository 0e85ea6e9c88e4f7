/*
 * Screen on which a rider picks a reason for cancelling a ride and confirms it. showReasons, part
 * of the presenter's view interface, loads the reasons into the answer adapter. A tap on an answer
 * reaches setSelectedReason through CancelRideAnswerListener, and onRideCancel sends the ride id
 * from the arguments together with the chosen reason to the presenter. Back presses and the return
 * button both lead to the in-ride screen. Lifecycle callbacks go in order to
 * CancelRideLifecycleBinder: bind when the view is created, attach and detach with the view,
 * destroy with the controller.
 */
package taxi.tap30.passenger.ui.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bluelinelabs.conductor.Controller;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.core.ui.snackbar.TopErrorSnackBar;
import taxi.tap30.passenger.base.Presenter;
import taxi.tap30.passenger.di.builder.CancelRideComponentBuilder;
import taxi.tap30.passenger.di.component.controller.CancelRideComponent;
import taxi.tap30.passenger.domain.entity.CancelRideReason;
import taxi.tap30.passenger.presenter.CancelRidePresenter;
import taxi.tap30.passenger.ui.adapter.CancelRideAnswerAdapter;
import taxi.tap30.passenger.ui.base.ControllerWithMap;
import taxi.tap30.passenger.ui.controller.map.DefaultMapPresenter;
import taxi.tap30.passenger.ui.map.MapPresenter;
import taxi.tap30.passenger.ui.util.ControllerBuilder;
import taxi.tap30.passenger.util.RecyclerViewUtils;

public final class CancelRideController extends ControllerWithMap<CancelRideComponent> implements CancelRidePresenter.View {
    public final List<CancelRideReason> getReasons() {
        // Throws if called before showReasons has stored a list.
        List<CancelRideReason> reasons = this.reasons;
        if (reasons == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reasons");
        }

        return reasons;
    }


    @Override
    protected void onDestroyView() {
        // The snackbar exists only after showError, so null is the normal case here; it is
        // dismissed before super tears down the view it is shown in.
        TopErrorSnackBar errorSnackBar = this.errorSnackBar;
        if (errorSnackBar != null) {
            errorSnackBar.dismiss();
        }

        super.onDestroyView();
    }

    @Override
    protected Presenter<CancelRideComponent, ?> createPresenter() {
        Context context = this.getApplicationContext();
        // A null application context throws here instead of reaching the component builder.
        if (context == null) {
            Intrinsics.throwNpe();
        }

        return (Presenter) (new CancelRideComponentBuilder(context));
    }

    @Override
    protected MapPresenter getMapView() {
        // Throws until injection has set mapPresenter.
        DefaultMapPresenter mapPresenter = this.mapPresenter;
        if (mapPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapPresenter");
        }

        return (MapPresenter) mapPresenter;
    }

    public CancelRidePresenter presenter;
    public List<CancelRideReason> reasons;

    @Override
    protected void onViewBound(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewBound(view);
        ControllerBuilder.Builder builder = ControllerBuilder.with(this.getActivity());
        builder.configure();
        builder.apply();
        RecyclerView questionRecyclerView = this.questionRecyclerView;
        if (questionRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("questionRecyclerView");
        }

        // The adapter is the one built in the constructor, so the list is attached before any
        // reasons arrive; showReasons later only replaces its items.
        RecyclerViewUtils.setUp(questionRecyclerView, true, (RecyclerView.Adapter) this.answerAdapter);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = super.onCreateView(inflater, container);
        // Binding with presenterProvider right after inflation ensures bind always runs before
        // attach in onAttach.
        this.lifecycleBinder.bind(this, this.presenterProvider);
        return view;
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // attach runs after super.onAttach, and onDetach mirrors this by calling detach before
        // super.onDetach, so the binder sees the view only while it is attached.
        this.lifecycleBinder.attach(this);
    }

    @Override
    protected void onDetach(View view) {
        this.lifecycleBinder.detach();
        super.onDetach(view);
    }

    @Override
    public void onDestroy() {
        // The binder is destroyed before the base class finishes its own teardown.
        this.lifecycleBinder.destroy(this);
        super.onDestroy();
    }

    public static final class Companion {
        /**
         * Gives other classes the bundle key under which the ride id is passed to this controller.
         */
        public final String getRideIdArgument() {
            return CancelRideController.getRideIdArg();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    public LinearLayout rootLayout;
    public RecyclerView questionRecyclerView;
    private TopErrorSnackBar errorSnackBar;
    private CancelRideReason selectedReason;
    private final CancelRideAnswerListener answerListener;
    private final CancelRideAnswerAdapter answerAdapter;

    public static final Companion companion;
    /**
     * Bundle key for the ride id, set once in the static initializer and read by onRideCancel and
     * the Companion.
     */
    private static String rideIdArg;

    // Static accessor used by Companion.
    public static final String getRideIdArg() {
        return rideIdArg;
    }

    // Static setter used by CancelRideAnswerListener.
    public static final void setSelectedReason(CancelRideController controller, CancelRideReason reason) {
        // The last reason stored here is the one onRideCancel sends.
        controller.selectedReason = reason;
    }

    static {
        companion = new Companion((DefaultConstructorMarker) null);
        CancelRideController.rideIdArg = "ARG_RIDE_ID";
    }


    public CancelRideController(Bundle bundle) {
        super(bundle);
        this.lifecycleBinder = new CancelRideLifecycleBinder();
        this.presenterProvider = null;
        // An empty id marks "no reason chosen yet" for onRideCancel.
        this.selectedReason = new CancelRideReason("", "");
        this.answerListener = new CancelRideAnswerListener(this);
        // The listener is created first because the adapter's constructor takes it.
        this.answerAdapter = new CancelRideAnswerAdapter((CancelRideAnswerAdapter.Listener) this.answerListener);
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        this.layoutRes = taxi.tap30.passenger.play.R.layout.controller_cancel_ride;
    }

    public final void onBackPressed() {
        this.openInRide();
    }

    public final void onRideCancel() {
        // Pressing cancel does nothing while the id is empty; right after construction the id is
        // "", so nothing is sent until an answer has been tapped.
        if (!Intrinsics.areEqual(this.selectedReason.getId(), "")) {
            CancelRidePresenter presenter = this.presenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }
            // The ride id is read as an int under the rideIdArg key; Bundle.getInt returns 0 when
            // the key is absent.
            presenter.cancelRide(new Pair(this.getArgs().getInt(rideIdArg), this.selectedReason));
        }
    }

    @Override
    public void showReasons(List<CancelRideReason> reasons) {
        Intrinsics.checkParameterIsNotNull(reasons, "reasons");
        // The same list is kept for getReasons and handed to the adapter for display.
        this.reasons = reasons;
        this.answerAdapter.setItems(reasons);
    }

    @Override
    @SuppressLint({"NewApi"})
    public void openPreRequest() {
        // Any nested bundle stored under "deepBundle" is passed on unchanged; getBundle returns
        // null when it is absent.
        this.navigateTo((Controller) PreRequestController.Companion.newInstance(this.getArgs().getBundle("deepBundle")));
    }

    @Override
    public void openInRide() {
        this.navigateTo((Controller) (new InRideController()));
    }

    @Override
    protected int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    protected void inject(CancelRideComponent component) {
        Intrinsics.checkParameterIsNotNull(component, "component");
        component.inject(this);
    }

    @Override
    public boolean handleBack() {
        // Returning true tells the Conductor router that the back press is handled, so the router
        // does not pop this controller itself.
        this.openInRide();
        return true;
    }

    /**
     * Set once in the constructor and returned by getLayoutId.
     */
    private final int layoutRes;

    @Override
    public void showError(String error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        LinearLayout rootLayout = this.rootLayout;
        if (rootLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootLayout");
        }

        // Each error builds a new snackbar and replaces the field, so onDestroyView dismisses only
        // the most recent one.
        this.errorSnackBar = TopErrorSnackBar.make((View) rootLayout, error, true);
        TopErrorSnackBar errorSnackBar = this.errorSnackBar;
        if (errorSnackBar != null) {
            errorSnackBar.show();
        }

    }

    CancelRideLifecycleBinder lifecycleBinder;
    public DefaultMapPresenter mapPresenter;
    /**
     * Starts as null in the constructor and is handed to the lifecycle binder in onCreateView.
     */
    f.a.a_2<CancelRidePresenter> presenterProvider;
}
