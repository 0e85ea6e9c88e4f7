/*
 * Shows a bottom sheet with a ride status title and description passed in through the fragment's
 * arguments. The viewModel Lazy parses those arguments via RideStatusArgumentsProvider on first
 * use. onViewCreated copies the title and description into two text views and makes the submit
 * button dismiss the sheet, and onDestroyView clears the id-to-view cache.
 */
package taxi.tap30.passenger.feature.ride.duringride;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment;
import taxi.tap30.core.ui.PrimaryButton;

import taxi.tap30.passenger.play.R;
import app.ride.ViewIds;
import app.hearingimpaired.args.RideStatusDescriptionBottomSheetArgs;

public final class RideStatusDescriptionBottomSheet extends BaseBottomSheetDialogFragment {
    public HashMap _$_findViewCache;
    /**
     * The arguments are parsed only once. Whoever creates this sheet must set arguments readable
     * by RideStatusDescriptionBottomSheetArgs.fromBundle before onViewCreated runs, or the first
     * access throws an IllegalStateException.
     */
    public final Lazy viewModel = LazyKt.lazy(() -> RideStatusDescriptionBottomSheetArgs.fromBundle(new RideStatusArgumentsProvider(this).invoke()));

    public final RideStatusDescriptionBottomSheetArgs getViewModel() {
        return (RideStatusDescriptionBottomSheetArgs) this.viewModel.getValue();
    }

    /**
     * Cache misses, including cached nulls, search the current root view. With no root view the
     * method returns null.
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

    public RideStatusDescriptionBottomSheet() {
        super(R.layout.dialog_ride_status_bottom_sheet, Integer.valueOf(R.style.BottomSheetDialogRoundedTap30), 0);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.rideStatusBottomSheetTitleText);
        Intrinsics.checkNotNullExpressionValue(textView, "rideStatusBottomSheetTitleText");
        // getViewModel parses the arguments on this first call and returns the same instance for
        // the description below.
        textView.setText(getViewModel().getTitle());
        TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.rideStatusBottomSheetTitleDescription);
        Intrinsics.checkNotNullExpressionValue(textView2, "rideStatusBottomSheetTitleDescription");
        textView2.setText(getViewModel().getDescription());
        ((PrimaryButton) _$_findCachedViewById(ViewIds.rideStatusBottomSheetSubmitButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                RideStatusDescriptionBottomSheet.this.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache releases the old views, so a re-created view hierarchy is searched
        // again.
        _$_clearFindViewByIdCache();
    }
}
