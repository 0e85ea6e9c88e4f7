/*
 * A fragment that renders the block state from BlockViewModel. It toggles a loading bar, an
 * increase-credit button and a call-center button, shows a hint, and navigates home once the state
 * says the account is not blocked. Pressing increase credit asks the view model for payment data.
 * A Success result passes its redirect link to a ScreenNavigator taken from Koin. When an activity
 * result comes back with request code 11, a RESULT_OK code and extra_should_update set, the
 * fragment asks the view model to call returnFromBank. Views are looked up through an id cache,
 * which is cleared in onDestroyView.
 */
package taxi.tap30.passenger.feature.block.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.core.Koin;
import org.koin.core.scope.Scope;

import taxi.tap30.core.framework.utils.base.fragment.BaseFragment;
import taxi.tap30.core.ui.PrimaryButton;
import taxi.tap30.core.ui.SecondaryButton;
import taxi.tap30.passenger.feature.block.BlockPayment;

import app.common.resource.Failure;
import app.common.resource.Idle;
import app.common.resource.Resource;
import app.common.resource.Success;
import app.carpool.notification.ViewExtensionsKt;
import taxi.tap30.shared.ui.view.ViewVisibilityKt;
import app.analytics.EventLoggerKt;
import app.block.BlockAction;
import app.block.BlockAnalytics;
import app.block.BlockInfo;
import app.block.presentation.BlockViewModel;
import taxi.tap30.passenger.play.R;
import app.splash.StringResources;
import app.loyalty.model.ScreenNavigator;
import app.util.ActivityExtensions;

public final class BlockScreen extends BaseFragment {
    /**
     * Resolved from Koin on first access, with this fragment as the view model owner. NONE mode
     * does no locking, so the first access must happen on one thread only.
     */
    public final Lazy blockViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            () -> org.koin.androidx.viewmodel.ext.android.ComponentCallbackExtKt.getViewModel(this, null,
                    Reflection.getOrCreateKotlinClass(BlockViewModel.class),
                    () -> ViewModelOwner.Companion.from(this, this), null));
    /**
     * Caches views by id for the current view hierarchy. It is cleared in onDestroyView so that
     * views from a destroyed hierarchy are not handed out.
     */
    public HashMap viewCache;
    public final Lazy paymentNavigatorLazy;
    /**
     * onActivityResult ignores any result whose request code differs from this value.
     */
    public final int requestCode = 11;

    public BlockScreen() {
        // Resolves Koin during construction, so Koin must already be started before this fragment
        // is instantiated.
        Koin koin = org.koin.java.KoinJavaComponent.getKoin();
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        Scope rootScope = koin.getScopeRegistry().getRootScope();
        // The navigator comes from Koin's root scope, not from a fragment scope, and SYNCHRONIZED
        // mode makes its first resolution safe across threads.
        this.paymentNavigatorLazy = LazyKt.lazy(lazyThreadSafetyMode,
                () -> rootScope.get(Reflection.getOrCreateKotlinClass(ScreenNavigator.class), null, null));
    }

    public final BlockViewModel getBlockViewModel() {
        return (BlockViewModel) this.blockViewModelLazy.getValue();
    }

    public final void navigateToHome() {
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(R.id.action_block_to_home);
    }

    public final void updateBlockHint(BlockInfo blockInfo) {
        TextView textView = (TextView) _$_findCachedViewById(R.id.blockHintText);
        Intrinsics.checkNotNullExpressionValue(textView, "blockHintText");
        String hint;
        // A hint from the server takes precedence. Without one, a PAYMENT block action selects
        // block_description and any other case selects the default text. For example, a null
        // blockInfo gives a null action, which is not PAYMENT, so the default text is shown.
        if (blockInfo == null || (hint = blockInfo.getHint()) == null) {
            BlockAction blockAction = blockInfo != null ? blockInfo.getBlockAction() : null;
            if (blockAction != BlockAction.PAYMENT) {
                hint = getResources().getString(StringResources.block_description_default);
            } else {
                hint = getResources().getString(StringResources.block_description);
            }
        }
        textView.setText(hint);
    }

    public final ScreenNavigator getPaymentNavigator() {
        return (ScreenNavigator) this.paymentNavigatorLazy.getValue();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        // Unlike a plain layout lookup, this searches the fragment's root view. Before that view
        // exists or after it is destroyed, the method returns null and caches nothing.
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View findViewById = rootView.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    @Override
    public int getLayoutId() {
        return R.layout.block_screen;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // -1 is Activity.RESULT_OK. A null intent, another request code or another result code
        // leaves the loading bar as it is.
        if (intent != null && requestCode == this.requestCode && resultCode == -1) {
            // If the extra is missing or false, the loading bar is hidden and no refresh is
            // requested.
            if (intent.getBooleanExtra("extra_should_update", false)) {
                ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(R.id.blockStatusLoading);
                Intrinsics.checkNotNullExpressionValue(progressBar, "blockStatusLoading");
                ViewVisibilityKt.visible(progressBar);
                getBlockViewModel().returnFromBank();
                return;
            }
            ProgressBar progressBar2 = (ProgressBar) _$_findCachedViewById(R.id.blockStatusLoading);
            Intrinsics.checkNotNullExpressionValue(progressBar2, "blockStatusLoading");
            ViewVisibilityKt.gone(progressBar2);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        PrimaryButton primaryButton = (PrimaryButton) _$_findCachedViewById(R.id.blockIncreaseCreditButton);
        Intrinsics.checkNotNullExpressionValue(primaryButton, "blockIncreaseCreditButton");
        // The click is logged first, and then the view model starts the payment request, whose
        // result arrives through getPaymentData below.
        ViewExtensionsKt.setSafeOnClickListener(primaryButton, it -> {
            EventLoggerKt.log(BlockAnalytics.getIncreaseAmountBlockEvent());
            getBlockViewModel().increaseCreditClicked();
            return Unit.INSTANCE;
        });
        SecondaryButton secondaryButton = (SecondaryButton) _$_findCachedViewById(R.id.blockCallCenterButton);
        Intrinsics.checkNotNullExpressionValue(secondaryButton, "blockCallCenterButton");
        ViewExtensionsKt.setSafeOnClickListener(secondaryButton, it -> {
            EventLoggerKt.log(BlockAnalytics.getCallCenterBlockEvent());
            Context context = requireContext();
            // The number is read from the view model's current state at click time, not from a
            // value captured when the view was created.
            ActivityExtensions.makePhoneCall(context,
                    String.valueOf(((BlockViewModel.State) getBlockViewModel().getCurrentState())
                            .getCallCenterPhoneNumber().getData()));
            return Unit.INSTANCE;
        });
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
        // cached-view lookups in this callback only run while a view exists.
        getBlockViewModel().getPaymentData().observe(getViewLifecycleOwner(), new Observer<Resource<BlockPayment>>() {
            @Override
            public void onChanged(Resource<BlockPayment> resource) {
                // Idle means the request is in progress, so the button shows its loading
                // indicator.
                if (resource instanceof Idle) {
                    ((PrimaryButton) _$_findCachedViewById(R.id.blockIncreaseCreditButton)).showLoading(true);
                } else if (resource instanceof Success) {
                    ScreenNavigator paymentNavigator = getPaymentNavigator();
                    FragmentActivity activity = requireActivity();
                    // The navigator receives this fragment and its activity together with the
                    // redirect link.
                    paymentNavigator.navigate(BlockScreen.this, activity,
                            ((BlockPayment) ((Success) resource).getData()).getRedirectLink());
                    ((PrimaryButton) _$_findCachedViewById(R.id.blockIncreaseCreditButton)).showLoading(false);
                } else if (resource instanceof Failure) {
                    ((PrimaryButton) _$_findCachedViewById(R.id.blockIncreaseCreditButton)).showLoading(false);
                    String title = ((Failure) resource).getTitle();
                    // A failure with no title falls back to the generic unknown_error text.
                    if (title == null) {
                        title = getString(StringResources.unknown_error);
                    }
                    showError(title);
                }
            }
        });
        // Each branch sets all three views (loading bar, increase button, call-center button), so
        // the screen always matches the latest blockInfo resource.
        subscribeOnView(getBlockViewModel(), state -> {
            Resource<BlockInfo> blockInfo = state.getBlockInfo();
            if (blockInfo instanceof Idle) {
                ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(R.id.blockStatusLoading);
                ViewVisibilityKt.visible(progressBar);
                PrimaryButton increaseButton = (PrimaryButton) _$_findCachedViewById(R.id.blockIncreaseCreditButton);
                ViewVisibilityKt.gone(increaseButton);
                SecondaryButton callCenterButton = (SecondaryButton) _$_findCachedViewById(R.id.blockCallCenterButton);
                ViewVisibilityKt.gone(callCenterButton);
            } else if (blockInfo instanceof Success) {
                ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(R.id.blockStatusLoading);
                ViewVisibilityKt.gone(progressBar);
                BlockInfo data = (BlockInfo) ((Success) state.getBlockInfo()).getData();
                // Navigating home does not return early: the lines below still update the buttons
                // and the hint.
                if (!data.isBlocked()) {
                    navigateToHome();
                }
                PrimaryButton increaseButton = (PrimaryButton) _$_findCachedViewById(R.id.blockIncreaseCreditButton);
                // The increase button shows only when the server enables it, while the call-center
                // button is always shown on success.
                increaseButton.setVisibility(data.getIncreaseAmountButtonEnable() ? View.VISIBLE : View.GONE);
                SecondaryButton callCenterButton = (SecondaryButton) _$_findCachedViewById(R.id.blockCallCenterButton);
                ViewVisibilityKt.visible(callCenterButton);
                updateBlockHint((BlockInfo) ((Success) state.getBlockInfo()).getData());
            } else if (blockInfo instanceof Failure) {
                ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(R.id.blockStatusLoading);
                ViewVisibilityKt.gone(progressBar);
                PrimaryButton increaseButton = (PrimaryButton) _$_findCachedViewById(R.id.blockIncreaseCreditButton);
                // On a failed load both buttons are shown, unlike the loading state, which hides
                // them.
                ViewVisibilityKt.visible(increaseButton);
                SecondaryButton callCenterButton = (SecondaryButton) _$_findCachedViewById(R.id.blockCallCenterButton);
                ViewVisibilityKt.visible(callCenterButton);
                String title = ((Failure) state.getBlockInfo()).getTitle();
                if (title == null) {
                    title = getString(StringResources.unknown_error);
                }
                showError(title);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super keeps a recreated view from getting views out of the previous
        // hierarchy.
        _$_clearFindViewByIdCache();
    }
}
