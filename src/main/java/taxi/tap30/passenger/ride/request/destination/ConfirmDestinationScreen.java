/*
 * Bottom sheet that asks the user to confirm a destination and reports the answer. Once the view
 * is created, the confirm and reject buttons each get a safe click listener. Each listener
 * dismisses the sheet and then sets the ConfirmDestination result to true or false. Views are
 * found through a cache keyed by id that is emptied in onDestroyView, so a recreated view never
 * gets stale references.
 */
package taxi.tap30.passenger.ride.request.destination;

import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment;
import taxi.tap30.core.ui.PrimaryButton;
import taxi.tap30.core.ui.SecondaryButton;
import taxi.tap30.passenger.ConfirmDestination;

import app.carpool.notification.ViewExtensionsKt;
import app.home.viewmodel.LayoutIds;
import app.home.viewmodel.ResourceIds;

public final class ConfirmDestinationScreen extends BaseBottomSheetDialogFragment {
    public HashMap _$_findViewCache;

    public ConfirmDestinationScreen() {
        super(LayoutIds.screen_confirm_destination, null, 0);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null while the fragment has no view, without caching anything, so calls made before
     * the view exists or after it is destroyed give null.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        // A stored null also reads back as null here, so a view that was not found is searched for
        // again on the next call.
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the base teardown so the map drops its references to views of the
        // destroyed hierarchy.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The lookups depend on the fragment already holding its view, which is the case inside
        // onViewCreated.
        PrimaryButton primaryButton = (PrimaryButton) _$_findCachedViewById(ResourceIds.confirmDestinationConfirmButton);
        // Closes the sheet and reports that the destination was confirmed.
        final class ConfirmClickListener extends Lambda implements Function1 {
            public ConfirmClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The sheet is dismissed before the result is set, and both buttons use the same
                // ConfirmDestination key, so a listener gets a single Boolean.
                ConfirmDestinationScreen.this.dismiss();
                ConfirmDestinationScreen.this.setResult(ConfirmDestination.INSTANCE, Boolean.TRUE);
            }
        }
        ViewExtensionsKt.setSafeOnClickListener(primaryButton, new ConfirmClickListener());
        SecondaryButton secondaryButton = (SecondaryButton) _$_findCachedViewById(ResourceIds.confirmDestinationRejectButton);
        // Closes the sheet and reports that the destination was rejected.
        final class RejectClickListener extends Lambda implements Function1 {
            public RejectClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ConfirmDestinationScreen.this.dismiss();
                ConfirmDestinationScreen.this.setResult(ConfirmDestination.INSTANCE, Boolean.FALSE);
            }
        }
        ViewExtensionsKt.setSafeOnClickListener(secondaryButton, new RejectClickListener());
    }
}
