/*
 * Base fragment for ride-request screens. It shares a home view model and a map state model, both
 * owned by the host activity and created lazily on first use. Each subclass supplies an initial
 * map state. On every resume the screen reapplies that state and sets map touch from
 * getMapTouchEnabled, so returning to a screen restores its map setup. Once the view exists, it
 * watches connection status and navigates to a no-internet dialog when allowed.
 */
package taxi.tap30.passenger.feature.home;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.home.viewmodel.HomeViewModel;
import app.home.map.HomeMapState;
import app.home.origin.PassengerNavDirections;

import androidx.navigation.fragment.NavHostFragment;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.map.BaseMap;

import taxi.tap30.core.framework.utils.base.fragment.BaseFragment;
import taxi.tap30.passenger.domain.entity.InternetStatus;

public abstract class RequestRideScreen extends BaseFragment {

    public HashMap _$_findViewCache;
    public final HomeMapState.State initialMapState;
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must not race across threads.
     * Here it is reached from lifecycle callbacks.
     */
    public final Lazy homeViewModel$delegate;
    public final Lazy mapState$delegate;
    /**
     * This defaults to false and is never set here, so the no-internet dialog stays off unless a
     * subclass sets it or overrides getShowsNoInternetDialog.
     */
    public boolean showsNoInternetDialog;
    /**
     * This is always true in this class. Subclasses change map touch by overriding
     * getMapTouchEnabled, which onResume reads.
     */
    public final boolean mapTouchEnabled;

    public RequestRideScreen(HomeMapState.State initialMapState) {
        Intrinsics.checkNotNullParameter(initialMapState, "initialMapState");
        this.initialMapState = initialMapState;
        HomeScopeProvider homeScope = new HomeScopeProvider(this);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // Passing HomeScopeProvider as the scope producer makes the activity the owner, so sibling
        // screens get the same HomeViewModel.
        this.homeViewModel$delegate = LazyKt.lazy(mode, new HomeViewModelProvider(this, null, null, homeScope, null));
        MapScopeProvider mapScope = new MapScopeProvider(this);
        this.mapState$delegate = LazyKt.lazy(mode, new MapStateViewModelProvider(this, null, null, mapScope, null));
        this.mapTouchEnabled = true;
    }

    public final HomeMapState.State getInitialMapState() {
        return this.initialMapState;
    }

    public boolean getMapTouchEnabled() {
        return this.mapTouchEnabled;
    }

    public boolean getShowsNoInternetDialog() {
        return this.showsNoInternetDialog;
    }

    @Override
    public boolean onResultProvided(Object request, Object result) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(result, "result");
        // Only null-checks both arguments before deferring to the base handling.
        return super.onResultProvided(request, result);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the screen's initial map state.
        final class ApplyInitialMapState extends Lambda<HomeMapState.State>
                implements Function2<HomeMapState.State, HomeMapState.State, HomeMapState.State> {
            @Override
            public final HomeMapState.State invoke(HomeMapState.State $receiver, HomeMapState.State it) {
                Intrinsics.checkNotNullParameter($receiver, "$receiver");
                // The current state is ignored and the initial state is returned, so whatever
                // another screen left on the shared map is replaced.
                return RequestRideScreen.this.getInitialMapState();
            }

            public ApplyInitialMapState() {
                super(2);
            }
        }
        // Runs on every resume, not only the first, because the map state model is shared and may
        // have been changed while this screen was away.
        getMapState().applyState(new ApplyInitialMapState());
        final class ApplyMapTouchEnabled extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((BaseMap) o);
                return Unit.INSTANCE;
            }

            public final void invoke(BaseMap $receiver) {
                Intrinsics.checkNotNullParameter($receiver, "$receiver");
                // The getter is read at resume time, so a subclass override takes effect each time
                // the screen resumes.
                $receiver.setMapTouchEnabled(RequestRideScreen.this.getMapTouchEnabled());
            }

            public ApplyMapTouchEnabled() {
                super(1);
            }
        }
        getMapState().applyOnMap(new ApplyMapTouchEnabled());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LiveData<InternetStatus> internetConnectionLiveData = getHomeViewModel().getInternetConnectionLiveData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Opens the no-internet dialog when the connection drops and both the screen and the view
        // model allow it.
        internetConnectionLiveData.observe(viewLifecycleOwner, new Observer<InternetStatus>() {
            @Override
            public final void onChanged(InternetStatus status) {
                // All three must hold: the status is NotConnected, this screen opts in, and the
                // view model agrees. For example, with the default false flag, a disconnect
                // navigates nowhere.
                if (Intrinsics.areEqual(status, InternetStatus.NotConnected.INSTANCE)
                        && RequestRideScreen.this.getShowsNoInternetDialog()
                        && RequestRideScreen.this.getHomeViewModel().shouldShowNoInternetDialog()) {
                    // The view model is told the dialog was shown before navigation starts.
                    RequestRideScreen.this.getHomeViewModel().shownInternetDialog();
                    NavHostFragment.findNavController(RequestRideScreen.this)
                            .navigate(PassengerNavDirections.Companion.actionGlobalNoInternetDialog());
                }
            }
        });
    }

    public final void setPadding(int left, int top, int right, int bottom) {
        // The padding is applied through the shared map state model rather than directly on a map
        // view.
        getMapState().applyOnMap(new PaddingApplier(left, top, right, bottom));
    }

    @Override
    public boolean getApplyTopMargin() {
        return false;
    }

    public final HomeViewModel getHomeViewModel() {
        return (HomeViewModel) this.homeViewModel$delegate.getValue();
    }

    public final HomeMapState getMapState() {
        return (HomeMapState) this.mapState$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view lookup cache is cleared with the view, so no references to the destroyed views
        // remain.
        _$_clearFindViewByIdCache();
    }
}
