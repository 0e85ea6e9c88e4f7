/*
 * Bottom-sheet dialog that asks the user to confirm cancelling a prebooked ride request. The
 * dismiss button closes it; the confirm button asks the view model to cancel and tells the
 * navigator. An observer on the cancel action drives the confirm button's loading state, a toast
 * on failure and dismissal on success. A second observer on the view-model state closes the dialog
 * as soon as the active ride leaves the finding-driver status. The view model is resolved lazily
 * from Koin with the activity as owner, and the navigator is resolved lazily from Koin's root
 * scope.
 */
package taxi.tap30.passenger.feature.home.prebook;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.lifecycle.BaseStateViewModel;
import app.common.resource.CancelRideSuccess;
import app.common.resource.RequestFailure;
import app.common.resource.Loading;
import app.common.resource.Request;
import app.common.resource.Success;
import app.home.viewmodel.LayoutIds;
import app.home.viewmodel.ResourceIds;
import app.home.viewmodel.StringResources;
import app.home.prebook.PrebookRideViewModel;
import app.tracking.AnalyticsAgent;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment;
import taxi.tap30.core.ui.PrimaryButton;
import taxi.tap30.core.ui.SecondaryButton;
import taxi.tap30.passenger.domain.entity.Ride;
import taxi.tap30.passenger.domain.entity.RideStatus;

public final class PrebookBrateNorCancelScreen extends BaseBottomSheetDialogFragment {
    public final Lazy navigatorDelegate;
    public final Lazy viewModelDelegate;
    public HashMap cachedViews;

    /**
     * Must run once the view exists, as it does from onViewCreated, because the cached lookups
     * return null before then and the listener calls would throw NullPointerException.
     */
    public final void bindListeners(View view) {
        ((SecondaryButton)this._$_findCachedViewById(ResourceIds.cancelDialogButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                PrebookBrateNorCancelScreen.this.dismiss();
            }
        });
        ((PrimaryButton)this._$_findCachedViewById(ResourceIds.cancelRideRequestButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The view model is asked to cancel before the navigator is told about the click.
                PrebookBrateNorCancelScreen.this.getViewModel().cancelRideRequest();
                PrebookBrateNorCancelScreen.this.getNavigator().onPrebookBrateNorCancelButtonClicked();
            }
        });
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not gain a second observer.
        LiveData cancelRideAction = this.getViewModel().getCancelRideAction$tap30_passenger_3_20_0_productionDefaultOldplay();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        cancelRideAction.observe(viewLifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object value) {
                Request it = (Request)value;
                // Request values other than Loading, RequestFailure and CancelRideSuccess are ignored.
                if (it instanceof Loading) {
                    ((PrimaryButton)PrebookBrateNorCancelScreen.this._$_findCachedViewById(ResourceIds.cancelRideRequestButton)).showLoading(true);
                } else {
                    if (it instanceof RequestFailure) {
                        ((PrimaryButton)PrebookBrateNorCancelScreen.this._$_findCachedViewById(ResourceIds.cancelRideRequestButton)).showLoading(false);
                        // A throwable without a message skips the toast, but the failure is still
                        // printed and passed to the navigator.
                        String message = ((RequestFailure)it).getThrowable().getMessage();
                        if (message != null) {
                            PrebookBrateNorCancelScreen.this.showError(message);
                        }

                        ((RequestFailure)it).getThrowable().printStackTrace();
                        PrebookBrateNorCancelScreen.this.getNavigator().cancelPrebookBrateNorFailed(((RequestFailure)it).getThrowable());
                    } else if (it instanceof CancelRideSuccess) {
                        ((PrimaryButton)PrebookBrateNorCancelScreen.this._$_findCachedViewById(ResourceIds.cancelRideRequestButton)).showLoading(false);
                        PrebookBrateNorCancelScreen.this.getNavigator().cancelPrebookBrateNorSuccess();
                        // The navigator is told about success before the dialog is dismissed.
                        PrebookBrateNorCancelScreen.this.dismiss();
                    }

                }
            }
        });
        BaseStateViewModel viewModel = this.getViewModel();
        LifecycleOwner stateLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(stateLifecycleOwner, "viewLifecycleOwner");

        // Closes the dialog once the active ride has left the finding-driver state.
        final class RideStatusHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object state) {
                this.invoke((PrebookRideViewModel.ViewState)state);
                return Unit.INSTANCE;
            }

            public final void invoke(PrebookRideViewModel.ViewState it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Only a Success active ride is examined, so loading or failed ride states leave
                // the dialog open.
                if (it.getActiveRide() instanceof Success) {
                    RideStatus status = ((Ride)((Success)it.getActiveRide()).getData()).getStatus();
                    switch(status) {
                        // For example, DRIVER_NOT_FOUND shows the driver-not-found toast and
                        // closes the dialog, DRIVER_ASSIGNED closes it silently, and
                        // FINDING_DRIVER keeps it open.
                        case DRIVER_NOT_FOUND: {
                            PrebookBrateNorCancelScreen screen = PrebookBrateNorCancelScreen.this;
                            String message = screen.getString(StringResources.driver_not_found);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.driver_not_found)");
                            screen.showError(message);
                            PrebookBrateNorCancelScreen.this.dismiss();
                            break;
                        }
                        case DRIVER_ASSIGNED:
                        case DRIVER_ARRIVED:
                        case ON_BOARD:
                            PrebookBrateNorCancelScreen.this.dismiss();
                            break;
                        case FINDING_DRIVER:
                            break;
                        // Any status not listed above also closes the dialog, so only
                        // FINDING_DRIVER keeps it on screen.
                        default:
                            PrebookBrateNorCancelScreen.this.dismiss();
                    }
                }

            }

            public RideStatusHandler() {
                super(1);
            }
        }
        // Bound to the view lifecycle like the cancel-action observer, so state updates stop
        // reaching the dialog once its view is destroyed.
        viewModel.observe(stateLifecycleOwner, new RideStatusHandler());
    }

    public final void showError(String message) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when a
        // toast is due.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    public final AnalyticsAgent getNavigator() {
        return (AnalyticsAgent)this.navigatorDelegate.getValue();
    }

    public final PrebookRideViewModel getViewModel() {
        return (PrebookRideViewModel)this.viewModelDelegate.getValue();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap();
        }

        View view = (View)this.cachedViews.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap views = this.cachedViews;
        if (views != null) {
            views.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.bindListeners(view);
    }

    public PrebookBrateNorCancelScreen() {
        super(LayoutIds.screen_prebook_finding_driver_cancel_ride, null, 0);
        ActivityScopeResolver ownerResolver = new ActivityScopeResolver(this);
        // LazyThreadSafetyMode.NONE does no locking, so the first getViewModel call must not race
        // another thread. The activity-scope resolver makes the activity the owner, which requires
        // the fragment to be attached at that first call.
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, null, null, ownerResolver, null));
        // The synchronized lazy resolves the navigator only once, even if threads race on first
        // use.
        this.navigatorDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RootScopeResolver(this, null, null));
    }
}
