/*
 * Shows a bottom sheet explaining how stars are earned, with seasons taken from the navigation
 * arguments, the active tier with its ride score coefficient, and the point balance. onViewCreated
 * reads the LoyaltyViewModel state, and only for LoyaltyHomeSuccess does it find the active tier
 * and call bindContent. The arguments, the view model and the season list are lazy, so each is
 * resolved on first read rather than at construction.
 */
package taxi.tap30.passenger.feature.loyalty.ui.controller;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import taxi.tap30.core.framework.utils.base.fragment.BaseBottomSheetDialogFragment;
import taxi.tap30.passenger.datastore.LoyaltyHomeSuccess;
import taxi.tap30.passenger.datastore.Tier;
import taxi.tap30.passenger.datastore.TierType;

import app.list.BaseListAdapter;
import app.loyalty.LoyaltyKt;
import app.loyalty.LoyaltyModuleKtKt;
import app.loyalty.LayoutIds;
import app.loyalty.ResourceIds;
import app.loyalty.StringRes;
import app.loyalty.model.Season;
import app.loyalty.nav.LoyaltyStarGuideArgs;
import app.loyalty.store.StarGuideAdapterKt;
import app.loyalty.viewmodel.LoyaltyViewModel;
import app.util.LocaleDigitsKt;

public final class LoyaltyStarGuideScreen extends BaseBottomSheetDialogFragment {
    /**
     * View-id cache behind _$_findCachedViewById; it is created on the first lookup and cleared in
     * onDestroyView so it holds no views of a destroyed hierarchy.
     */
    public HashMap findViewCache;
    /**
     * Holds the navigation arguments despite its name; they are parsed from the Bundle that
     * FragmentArgumentsLookup returns, so first access throws if the fragment has no arguments.
     */
    public final NavArgsLazy<LoyaltyStarGuideArgs> starGuideViewModel =
            new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(LoyaltyStarGuideArgs.class), new FragmentArgumentsLookup(this));
    public final Lazy loyaltyViewModel;
    public final BaseListAdapter<Season> starGuideAdapter;
    public final Lazy<List<Season>> seasons;

    public LoyaltyStarGuideScreen() {
        // layout id; the remaining arguments take the base class defaults
        super(LayoutIds.screen_loyalty_star_guide, null, 0);
        ActivityScopeLookup activityScope = new ActivityScopeLookup(this);
        // Mode NONE means no synchronization on first access, so the view model must be read from
        // one thread, here the main thread in onViewCreated.
        loyaltyViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLookup(this, null, null, activityScope, null));
        starGuideAdapter = StarGuideAdapterKt.createStarGuideAdapter();
        // Converts the argument seasons into Season items once, on the first getSeasons call, and
        // reuses that list afterwards.
        seasons = LazyKt.lazy(() -> LoyaltyModuleKtKt.toSeasons(getStarGuideViewModel().getSeasons()));
    }

    /**
     * Fills the sheet from already resolved data; for example, with a coefficient of 2, the tier
     * line is the tier_with_coefficient format filled with the tier's name and 2 in locale digits.
     */
    public final void bindContent(View view, int points, TierType tierType, Tier activeTier) {
        ((RecyclerView) view.findViewById(ResourceIds.loyaltyStarGuideRecyclerView)).setAdapter(starGuideAdapter);
        ((RecyclerView) view.findViewById(ResourceIds.loyaltyStarGuideRecyclerView)).setLayoutManager(new LinearLayoutManager(getContext()));
        starGuideAdapter.setItemsAndNotify(getSeasons());
        String format = getString(StringRes.tier_with_coefficient);
        Intrinsics.checkNotNull(format);
        ((TextView) view.findViewById(ResourceIds.loyaltyStarGuidaseCurrentTierTextView)).setText(
                String.format(
                        format,
                        getString(LoyaltyKt.getName(tierType)),
                        LocaleDigitsKt.toLocaleDigits(Integer.valueOf(activeTier.getRideScoreCoefficient()), false)
                ));
        ((TextView) view.findViewById(ResourceIds.loyaltyStarGuideBalanceTextView)).setText(
                LocaleDigitsKt.toLocaleDigits(Integer.valueOf(points), false));

        ((Button) view.findViewById(ResourceIds.loyaltyStarGuideOkButton)).setOnClickListener(clicked ->
                NavHostFragment.findNavController(LoyaltyStarGuideScreen.this).popBackStack());
        // Tapping the background behind the sheet dismisses it the same way as the OK button.
        view.findViewById(ResourceIds.loyaltyStarGuideBackgroundView).setOnClickListener(clicked ->
                NavHostFragment.findNavController(LoyaltyStarGuideScreen.this).popBackStack());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads one snapshot of the current state; no observer is registered here, so later state
        // changes do not rebind the views.
        Object dataState = ((LoyaltyViewModel.LoyaltyState) getLoyaltyViewModel().getCurrentState()).getLoyalty().getData();

        if (dataState instanceof LoyaltyHomeSuccess) {
            LoyaltyHomeSuccess success = (LoyaltyHomeSuccess) dataState;
            int points = success.getStatus().getPoint();
            TierType tierType = success.getStatus().getActiveTierType();
            Tier activeTier = null;
            // Linear search for the tier whose type equals the active tier type; break keeps the
            // first match if types repeat.
            Iterator<Tier> iterator = success.getTiers().iterator();
            while (iterator.hasNext()) {
                Tier tier = iterator.next();
                if (tier.getType() == success.getStatus().getActiveTierType()) {
                    activeTier = tier;
                    break;
                }
            }
            // Throws NullPointerException when no tier matches, before any view is bound.
            Intrinsics.checkNotNull(activeTier);

            bindContent(view, points, tierType, activeTier);
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap cache = findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int viewId) {
        if (findViewCache == null) {
            findViewCache = new HashMap<>();
        }
        View view = (View) findViewCache.get(viewId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            findViewCache.put(viewId, view);
        }
        return view;
    }

    public final LoyaltyStarGuideArgs getStarGuideViewModel() {
        return starGuideViewModel.getValue();
    }

    public final LoyaltyViewModel getLoyaltyViewModel() {
        return (LoyaltyViewModel) loyaltyViewModel.getValue();
    }

    public final List<Season> getSeasons() {
        return seasons.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
