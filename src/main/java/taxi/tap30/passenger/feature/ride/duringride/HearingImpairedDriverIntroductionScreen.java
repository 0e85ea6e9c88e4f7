/*
 * Shows a bottom sheet that introduces a hearing-impaired driver by full name. Factory.create
 * stores the name in the fragment's arguments Bundle. On first access, the viewModel Lazy reads
 * that Bundle back through HearingImpairedArgumentsProvider and parses it into
 * HearingImpairedDriverIntroductionScreenArgs. onViewCreated formats the name into the title and
 * makes the button dismiss the sheet, and an id-to-view cache cleared in onDestroyView backs the
 * view lookups.
 */
package taxi.tap30.passenger.feature.ride.duringride;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment;
import taxi.tap30.core.ui.PrimaryButton;

import taxi.tap30.passenger.play.R;
import app.ride.StringIds;
import app.ride.ViewIds;
import app.hearingimpaired.args.HearingImpairedDriverIntroductionScreenArgs;
import app.carpool.notification.ViewExtensionsKt;

public final class HearingImpairedDriverIntroductionScreen extends BaseBottomSheetDialogFragment {
    /**
     * Entry point for building instances. create is the path that sets the arguments the sheet
     * later reads.
     */
    public static final Factory Companion = new Factory(null);
    public HashMap _$_findViewCache;
    /**
     * Holds the parsed arguments, not a view model. Reading it on an instance without arguments
     * throws from the arguments provider.
     */
    public final Lazy viewModel = LazyKt.lazy(() -> HearingImpairedDriverIntroductionScreenArgs.fromBundle(new HearingImpairedArgumentsProvider(this).invoke()));

    public static final class Factory {
        public Factory() {
        }

        /**
         * Overload that takes an ignored marker argument; the Companion initializer calls it with
         * null.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Rejects a null name before building the fragment. The name travels through the arguments
         * Bundle, which the fragment framework keeps when it re-creates the fragment.
         */
        public final HearingImpairedDriverIntroductionScreen create(String fullName) {
            Intrinsics.checkNotNullParameter(fullName, "fullName");
            HearingImpairedDriverIntroductionScreen hearingImpairedDriverIntroductionScreen = new HearingImpairedDriverIntroductionScreen();
            hearingImpairedDriverIntroductionScreen.setArguments(new HearingImpairedDriverIntroductionScreenArgs(fullName).toBundle());
            return hearingImpairedDriverIntroductionScreen;
        }
    }

    public final HearingImpairedDriverIntroductionScreenArgs getViewModel() {
        return (HearingImpairedDriverIntroductionScreenArgs) this.viewModel.getValue();
    }

    /**
     * Works like the other sheets' cache: misses and cached nulls fall back to
     * getView().findViewById, and with no root view it returns null and caches nothing.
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

    public HearingImpairedDriverIntroductionScreen() {
        super(R.layout.dialog_driver_hearing_impaired_intro, Integer.valueOf(R.style.BottomSheetDialogRounded), 0);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // This first use of getViewModel triggers parsing of the arguments Bundle.
        String fullName = getViewModel().getFullName();
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.hearingImpairedTitleText);
        Intrinsics.checkNotNullExpressionValue(textView, "hearingImpairedTitleText");
        // The name is the single format argument, so for a fullName of "A B" the resource's first
        // placeholder receives "A B".
        textView.setText(getString(StringIds.hearing_impaired_introduction_description, new Object[]{fullName}));
        PrimaryButton primaryButton = (PrimaryButton) _$_findCachedViewById(ViewIds.hearingImpairedDismissButton);
        Intrinsics.checkNotNullExpressionValue(primaryButton, "hearingImpairedDismissButton");
        final class DismissClickHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                HearingImpairedDriverIntroductionScreen.this.dismiss();
            }

            public DismissClickHandler() {
                super(1);
            }
        }
        ViewExtensionsKt.setSafeOnClickListener(primaryButton, new DismissClickHandler());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the views of the destroyed hierarchy so that a new view is looked up afresh.
        _$_clearFindViewByIdCache();
    }
}
