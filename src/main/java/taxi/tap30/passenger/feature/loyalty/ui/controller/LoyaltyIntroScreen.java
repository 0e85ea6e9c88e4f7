/*
 * Shows an introduction screen whose title and description come from a signup error payload
 * carried in the navigation arguments. The arguments are parsed lazily through NavArgsLazy and
 * ArgumentsProvider, and the payload is read from them on first use in onViewCreated. The close
 * icon and the back key both finish the host activity, while the main button navigates to the
 * loyalty signup destination.
 */
package taxi.tap30.passenger.feature.loyalty.ui.controller;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavArgsLazy;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;

import taxi.tap30.core.framework.utils.base.fragment.BaseFragment;
import taxi.tap30.core.ui.PrimaryButton;
import taxi.tap30.passenger.datastore.LoyaltyHomeSignupErrorPayload;

import app.carpool.notification.ViewExtensionsKt;
import app.loyalty.LayoutIds;
import app.loyalty.ResourceIds;
import app.loyalty.nav.LoyaltyHomeDirections;
import app.loyalty.nav.LoyaltyIntroArgs;

public final class LoyaltyIntroScreen extends BaseFragment {
    /**
     * View cache for _$_findCachedViewById, created on the first lookup and emptied in
     * onDestroyView.
     */
    public HashMap cachedViews17;
    /**
     * Resolves a NavigatorSet from Koin's root scope on first read. SYNCHRONIZED makes concurrent
     * first reads share a single lookup.
     */
    public final Lazy introDependency$delegate;
    public final NavArgsLazy navArgs$delegate;
    public final Lazy signupErrorPayload$delegate;

    public LoyaltyIntroScreen() {
        // Arguments are parsed on the first getNavArgs call, not here. Reading them on a fragment
        // without a Bundle throws IllegalStateException from ArgumentsProvider.
        this.navArgs$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(LoyaltyIntroArgs.class), new ArgumentsProvider(this));
        final class SignupErrorPayloadProvider extends Lambda<LoyaltyHomeSignupErrorPayload> implements Function0<LoyaltyHomeSignupErrorPayload> {
            SignupErrorPayloadProvider() {
                super(0);
            }

            @Override
            public final LoyaltyHomeSignupErrorPayload invoke() {
                return LoyaltyIntroScreen.this.getNavArgs().getSignupErrorPayload();
            }
        }
        // The default lazy mode is synchronized, and the payload is taken from the parsed
        // arguments once and then reused.
        this.signupErrorPayload$delegate = LazyKt.lazy(new SignupErrorPayloadProvider());
        // getKoin runs during construction, so a global Koin instance must already be started
        // before this fragment is created. Only the NavigatorSet lookup itself is deferred.
        final Koin koin = org.koin.java.KoinJavaComponent.getKoin();
        this.introDependency$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopedDependencyProvider(koin.getScopeRegistry().getRootScope(), null, null));
    }

    public final LoyaltyIntroArgs getNavArgs() {
        return (LoyaltyIntroArgs) this.navArgs$delegate.getValue();
    }

    public final LoyaltyHomeSignupErrorPayload getSignupErrorPayload() {
        return (LoyaltyHomeSignupErrorPayload) this.signupErrorPayload$delegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.screen_intro_loyalty;
    }

    @Override
    public boolean onBackPressed() {
        // getActivity returns null once the fragment is detached, hence the check. The activity is
        // finished first, and the base class's result is then returned unchanged.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
        return super.onBackPressed();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The first getSignupErrorPayload call below parses the navigation arguments, so a
        // fragment opened without arguments fails at this point.
        View findViewById = view.findViewById(ResourceIds.loyaltyIntroTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.loyaltyIntroTextView");
        ((TextView) findViewById).setText(getSignupErrorPayload().getDescription());
        View findViewById2 = view.findViewById(ResourceIds.loyaltyIntroTitleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.loyaltyIntroTitleTextView");
        ((TextView) findViewById2).setText(getSignupErrorPayload().getTitle());
        ImageView findViewById3 = (ImageView) view.findViewById(ResourceIds.loyaltyIntroCloseImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.loyaltyIntroCloseImageView");
        // Close handler: finishes the host activity, and does nothing when the fragment is no
        // longer attached.
        final class CloseClickHandler extends Lambda implements Function1 {
            CloseClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                // Function1 bridge: the untyped invoke casts to View and returns Unit, as Kotlin
                // function types expect.
                invoke((View) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Activity activity = LoyaltyIntroScreen.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }
        ViewExtensionsKt.setSafeOnClickListener(findViewById3, new CloseClickHandler());
        PrimaryButton findViewById4 = (PrimaryButton) view.findViewById(ResourceIds.loyaltyIntroButton);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.loyaltyIntroButton");
        // Signup handler: navigates with the action from LoyaltyHomeDirections. findNavController
        // throws IllegalStateException if the fragment is not hosted in a NavHostFragment.
        final class SignupClickHandler extends Lambda implements Function1 {
            SignupClickHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((View) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                androidx.navigation.fragment.NavHostFragment.findNavController(LoyaltyIntroScreen.this).navigate(LoyaltyHomeDirections.Companion.actionOpenLoyaltySignUp());
            }
        }
        ViewExtensionsKt.setSafeOnClickListener(findViewById4, new SignupClickHandler());
    }

    @Override
    public boolean getApplyTopMargin() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache, so lookups made after a new view is created go to the new
        // hierarchy.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews17;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this.cachedViews17 == null) {
            this.cachedViews17 = new HashMap();
        }
        // A null stored for a missing id is treated as a miss and looked up again.
        View view = (View) this.cachedViews17.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            // No view exists before onCreateView or after onDestroyView, so null is returned
            // without caching.
            if (rootView == null) {
                return null;
            }
            View findViewById = rootView.findViewById(i);
            this.cachedViews17.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }
}
