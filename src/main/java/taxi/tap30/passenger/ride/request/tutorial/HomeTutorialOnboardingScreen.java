/*
 * Shows a full-page onboarding tutorial: an animated GIF, plus a button that slides in and, when
 * tapped, records that the tutorial was accepted and pops this screen off the navigation back
 * stack. The HintViewModel is resolved lazily through OnboardingViewModelProvider with an
 * ActivityScopeProvider, so it comes from the activity's view-model store and not the fragment's.
 * Views are looked up through an id-to-view cache that is cleared when the view is destroyed.
 */
package taxi.tap30.passenger.ride.request.tutorial;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import taxi.tap30.core.framework.utils.base.fragment.BaseFragment;
import taxi.tap30.core.ui.PrimaryButton;

import app.carpool.notification.ViewExtensionsKt;
import app.home.viewmodel.HintViewModel;
import taxi.tap30.passenger.play.R;
import app.home.viewmodel.ResourceIds;
import taxi.tap30.shared.ui.view.ViewVisibilityKt;
import app.util.AnimationExtensionsKt;

public final class HomeTutorialOnboardingScreen extends BaseFragment {
    public final Lazy viewModel;
    public HashMap viewCache;

    public HomeTutorialOnboardingScreen() {
        ActivityScopeProvider activityScopeProvider = new ActivityScopeProvider(this);
        // LazyThreadSafetyMode.NONE skips locking, so the first read must come from a single
        // thread; here that is the main thread, through the click handler. The null qualifier and
        // the null parameter provider select the default HintViewModel binding.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OnboardingViewModelProvider(this, null, null, activityScopeProvider, null));
        this.viewModel = lazy;
    }

    /**
     * Records the acceptance through the activity-scoped view model, then pops this screen. The
     * first call here also resolves the lazy view model, which needs the fragment to be attached.
     */
    public final void dismiss() {
        getHintViewModel().acceptedOnboardingTutorial();
        NavHostFragment.findNavController(this).popBackStack();
    }

    @Override
    public int getLayoutId() {
        return R.layout.onboarding_tutorial;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Glide.with(requireContext()).asGif().load(R.drawable.fullpage)
                .into((ImageView) _$_findCachedViewById(ResourceIds.onboardingTutorialImage));
        PrimaryButton primaryButton = (PrimaryButton) _$_findCachedViewById(ResourceIds.onboardingTutorialButton);
        Intrinsics.checkNotNullExpressionValue(primaryButton, "onboardingTutorialButton");
        // setSafeOnClickListener takes a one-argument Kotlin function, so ScreenSignificance
        // adapts the click into a call to dismiss().
        ViewExtensionsKt.setSafeOnClickListener(primaryButton, new ScreenSignificance(this));
        PrimaryButton primaryButton1 = (PrimaryButton) _$_findCachedViewById(ResourceIds.onboardingTutorialButton);
        Intrinsics.checkNotNullExpressionValue(primaryButton1, "onboardingTutorialButton");
        // An invisible view takes no clicks, so the tutorial cannot be dismissed until the
        // animation below has revealed the button.
        ViewVisibilityKt.invisible(primaryButton1);
        PrimaryButton primaryButton2 = (PrimaryButton) _$_findCachedViewById(ResourceIds.onboardingTutorialButton);
        Intrinsics.checkNotNullExpressionValue(primaryButton2, "onboardingTutorialButton");
        AnimationExtensionsKt.slideUpAndVisible(primaryButton2, 600L, true, 3000L);
    }

    public final HintViewModel getHintViewModel() {
        return (HintViewModel) this.viewModel.getValue();
    }

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * Returns null before onCreateView or after onDestroyView. Callers here null-check the result,
     * so a call outside that window fails at checkNotNullExpressionValue.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    /**
     * Adapts a click into a call to dismiss(). The generic invoke casts its argument to View and
     * returns Unit, as Kotlin function types require.
     */
    static final class ScreenSignificance extends Lambda implements Function1 {
        final HomeTutorialOnboardingScreen screen;

        public ScreenSignificance(HomeTutorialOnboardingScreen homeTutorialOnboardingScreen) {
            super(1);
            this.screen = homeTutorialOnboardingScreen;
        }

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(View view) {
            Intrinsics.checkNotNullParameter(view, "it");
            this.screen.dismiss();
        }
    }
}
