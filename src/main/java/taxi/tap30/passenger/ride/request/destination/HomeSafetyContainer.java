/*
 * Lifecycle observer that drives the safety fab on a destination fragment from
 * SafetyStatusViewModel. The view model is resolved on first use through ViewModelInitializer,
 * with the fragment as its owner. On each start, observeState subscribes to the view model's state
 * and status using the fragment's view lifecycle. It also styles the safety fab and sets its click
 * to log an event and open the safety share dialog. On stop, the status observers are removed. The
 * fab follows the status only while safety v3 is enabled.
 */
package taxi.tap30.passenger.ride.request.destination;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.domain.entity.TimeEpoch;
import taxi.tap30.passenger.feature.ride.safetyv2.SafetyFabButton;

import taxi.tap30.shared.ui.view.ViewVisibilityKt;
import app.analytics.EventLoggerKt;
import app.home.viewmodel.ResourceIds;
import app.home.origin.PassengerNavDirections;
import app.ride.StringIds;
import app.feature.safety.SafetyEvents;
import app.feature.safety.SafetyStatusViewModel;
import app.common.base.DateTimeUtilsKt;
import app.util.ViewExtensionsKt;

public final class HomeSafetyContainer implements LifecycleObserver {
    public final Fragment fragment;
    /**
     * NONE mode skips synchronization, so this lazy must be read from one thread only; here that
     * is the main thread, through lifecycle callbacks.
     */
    public final Lazy viewModelLazy$delegate;

    public HomeSafetyContainer(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        // The same fragment is both the screen whose views are updated and the owner the view
        // model is resolved for.
        ParametersProvider parametersProvider = new ParametersProvider(fragment);
        this.viewModelLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(fragment, null, null, parametersProvider, null));
    }

    public final SafetyStatusViewModel getViewModel() {
        return (SafetyStatusViewModel) this.viewModelLazy$delegate.getValue();
    }

    public final void observeState() {
        // State changes are observed with a handler that checks the value and does nothing more.
        getViewModel().observe(this.fragment.getViewLifecycleOwner(), StateChangeHandler.INSTANCE);
        getViewModel().getStatus().observe(this.fragment.getViewLifecycleOwner(), new Observer<SafetyStatusViewModel.SafetyStatus>() {
            @Override
            public final void onChanged(SafetyStatusViewModel.SafetyStatus status) {
                // Reads the current state at each status change, so with safety v3 off the fab is
                // hidden whatever the status.
                if (!((SafetyStatusViewModel.State) HomeSafetyContainer.this.getViewModel().getCurrentState()).isSafetyV3Enabled()) {
                    View view = HomeSafetyContainer.this.fragment.getView().findViewById(ResourceIds.destinationSafetyFab);
                    Intrinsics.checkNotNullExpressionValue(view, "fragment.destinationSafetyFab");
                    ViewVisibilityKt.gone(view);
                    return;
                }
                if (status instanceof SafetyStatusViewModel.SafetyStatus.Enabled) {
                    // The fab is hidden when there is no expiry time or it has already passed on the server clock.
                    boolean expired = SafetyExpiryKt.isExpired((SafetyStatusViewModel.SafetyStatus.Enabled) status);
                    View view = HomeSafetyContainer.this.fragment.getView().findViewById(ResourceIds.destinationSafetyFab);
                    Intrinsics.checkNotNullExpressionValue(view, "fragment.destinationSafetyFab");
                    ViewExtensionsKt.setVisible(view, !expired);
                } else if (status instanceof SafetyStatusViewModel.SafetyStatus.InProgress) {
                    View view = HomeSafetyContainer.this.fragment.getView().findViewById(ResourceIds.destinationSafetyFab);
                    Intrinsics.checkNotNullExpressionValue(view, "fragment.destinationSafetyFab");
                    ViewVisibilityKt.visible(view);
                    View rootView = HomeSafetyContainer.this.fragment.getView();
                    int safetyV3SafetyFab = ResourceIds.safetyV3SafetyFab;
                    ((SafetyFabButton) rootView.findViewById(safetyV3SafetyFab)).isInProgress(true);
                    ((SafetyFabButton) HomeSafetyContainer.this.fragment.getView().findViewById(safetyV3SafetyFab))
                            .setText(HomeSafetyContainer.this.fragment.getString(StringIds.safety_in_progress));
                } else if (Intrinsics.areEqual(status, SafetyStatusViewModel.SafetyStatus.Unavailable.INSTANCE)) {
                    View view = HomeSafetyContainer.this.fragment.getView().findViewById(ResourceIds.destinationSafetyFab);
                    Intrinsics.checkNotNullExpressionValue(view, "fragment.destinationSafetyFab");
                    ViewVisibilityKt.gone(view);
                }
            }
        });
        ((SafetyFabButton) this.fragment.getView().findViewById(ResourceIds.safetyV3SafetyFab)).squared();
        ((SafetyFabButton) this.fragment.getView().findViewById(ResourceIds.safetyV3SafetyFab)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EventLoggerKt.log(SafetyEvents.INSTANCE.getSafetyAfterRideSelect());
                // Navigates through the fragment's nav controller, passing "origin" to the safety
                // share dialog action.
                NavHostFragment.findNavController(HomeSafetyContainer.this.fragment)
                        .navigate(PassengerNavDirections.Companion.actionGlobalSafetyWithShareDialog("origin"));
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void created() {
        observeState();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void destroyed() {
        // Removes the status observers tied to the view lifecycle owner, so the next start can
        // subscribe again without duplicate status handlers.
        getViewModel().getStatus().removeObservers(this.fragment.getViewLifecycleOwner());
    }
}
