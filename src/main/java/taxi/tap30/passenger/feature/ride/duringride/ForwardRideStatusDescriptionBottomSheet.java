/*
 * Shows a bottom sheet that describes a forward ride's status. Once the view exists, it subscribes
 * to the ride view model, and on each view state it writes the driver arrival estimate and the
 * status title and description into the layout's text views. Views are found through a
 * per-instance id-to-view cache that fills lazily and is emptied in onDestroyView, so lookups
 * after the view is re-created search the new root view. The submit button only dismisses the
 * sheet.
 */
package taxi.tap30.passenger.feature.ride.duringride;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import taxi.tap30.passenger.domain.entity.Ride;
import taxi.tap30.passenger.domain.entity.StatusInfo;

import app.common.resource.Success;
import taxi.tap30.passenger.play.R;
import app.ride.RideViewModel;
import app.ride.StringIds;
import app.ride.ViewIds;
import app.carpool.notification.ViewExtensionsKt;

public final class ForwardRideStatusDescriptionBottomSheet extends BaseBottomSheetDialogFragment {
    /**
     * Maps view ids to views already looked up. It is created on the first lookup and cleared, not
     * discarded, when the view is destroyed.
     */
    public HashMap _$_findViewCache;
    // The view model is shared with the hosting activity.
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ForwardRideStatusViewModelProvider(this, null, null, new ActivityScopeProvider(this), null));

    public final RideViewModel getViewModel() {
        return (RideViewModel) this.viewModel.getValue();
    }

    /**
     * Returns the cached view for an id, or finds it under getView() and caches it. While there is
     * no root view it returns null and caches nothing. A cached null counts as a miss, so an id
     * absent from the layout is searched again on each call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public ForwardRideStatusDescriptionBottomSheet() {
        super(R.layout.dialog_forward_ride_bottom_sheet, Integer.valueOf(R.style.BottomSheetDialogRoundedTap30), 0);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final class ActiveRideObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((RideViewModel.ViewState) o);
                return Unit.INSTANCE;
            }

            public final void invoke(RideViewModel.ViewState viewState) {
                Intrinsics.checkNotNullParameter(viewState, "it");
                // Each part is updated only when its Resource is a Success. On any other state the
                // text views keep what they last showed. For example, an estimation of 7 becomes
                // the string "7" and is passed as the single format argument.
                if (viewState.getActiveRide() instanceof Success) {
                    TextView textView = (TextView) ForwardRideStatusDescriptionBottomSheet.this._$_findCachedViewById(ViewIds.forwardRideStatusBottomSheetETAText);
                    Intrinsics.checkNotNullExpressionValue(textView, "forwardRideStatusBottomSheetETAText");
                    textView.setText(ForwardRideStatusDescriptionBottomSheet.this.requireContext().getString(StringIds.forward_ride_minute_format, new Object[]{String.valueOf(((Ride) ((Success) viewState.getActiveRide()).getData()).getDriverArrivalEstimation())}));
                }
                // Status info is checked independently of the active ride, so the title can update
                // while the estimate is still pending, or the other way round.
                if (viewState.getStatusInfo() instanceof Success) {
                    TextView textView2 = (TextView) ForwardRideStatusDescriptionBottomSheet.this._$_findCachedViewById(ViewIds.forwardRideStatusBottomSheetTitleText);
                    Intrinsics.checkNotNullExpressionValue(textView2, "forwardRideStatusBottomSheetTitleText");
                    textView2.setText(((StatusInfo) ((Success) viewState.getStatusInfo()).getData()).getText());
                    TextView textView3 = (TextView) ForwardRideStatusDescriptionBottomSheet.this._$_findCachedViewById(ViewIds.forwardRideStatusBottomSheetTitleDescription);
                    Intrinsics.checkNotNullExpressionValue(textView3, "forwardRideStatusBottomSheetTitleDescription");
                    textView3.setText(((StatusInfo) ((Success) viewState.getStatusInfo()).getData()).getDescription());
                }
            }

            public ActiveRideObserver() {
                super(1);
            }
        }
        // The observer finds its text views through getView, which is already set while
        // onViewCreated runs.
        subscribe(getViewModel(), new ActiveRideObserver());
        PrimaryButton primaryButton = (PrimaryButton) _$_findCachedViewById(ViewIds.forwardRideStatusBottomSheetSubmitButton);
        Intrinsics.checkNotNullExpressionValue(primaryButton, "forwardRideStatusBottomSheetSubmitButton");
        final class DismissClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ForwardRideStatusDescriptionBottomSheet.this.dismiss();
            }

            public DismissClickHandler() {
                super(1);
            }
        }
        // The shared setSafeOnClickListener extension wraps the handler, and the handler itself
        // only dismisses the sheet.
        ViewExtensionsKt.setSafeOnClickListener(primaryButton, new DismissClickHandler());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache drops references to the destroyed view hierarchy, so a re-created
        // view is looked up fresh.
        _$_clearFindViewByIdCache();
    }
}
