/*
 * A fragment that shows one adventure: its quests in a list, a status banner chosen by the
 * adventure's status, and its title in the toolbar. The adventure comes from the navigation
 * arguments, which are read lazily. The same adventure is passed as the parameter to the Koin view
 * model when that model is first requested. onViewCreated subscribes to the view model's state and
 * sets up the list. Each state it receives is drawn by renderAdventure, which rebuilds the list
 * items and swaps the banner inside the status container. The quest adapter must exist before any
 * render, because renderAdventure throws while it is unset.
 */
package taxi.tap30.passenger.feature.promotion.adventure.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

import taxi.tap30.core.framework.utils.base.fragment.BaseFragment;
import taxi.tap30.passenger.domain.entity.Adventure;
import taxi.tap30.passenger.domain.entity.AdventureStatus;
import taxi.tap30.passenger.domain.entity.ModelsKt;
import taxi.tap30.passenger.domain.entity.Quest;
import taxi.tap30.passenger.domain.entity.UserReward;
import taxi.tap30.passenger.play.R;

import app.adventure.quests.AdventureDetailScreenArgs;
import app.carpool.navigation.AdventureActions;
import app.adventure.quests.AdventureListItem;
import app.adventure.quests.AdventureViewModel;
import app.adventure.quests.QuestListAdapter;
import app.lifecycle.BaseStateViewModel;
import app.list.BinderAdapter;
import app.list.RecyclerItem;
import app.resource.ids.ViewIds;
import app.util.ViewExtensionsKt;

public final class AdventureDetailScreen extends BaseFragment {
    /**
     * Built on the first getStateViewModel call. It uses LazyThreadSafetyMode.NONE, which has no
     * locking, so it should only be touched from one thread.
     */
    public final Lazy adventureViewModelLazy$delegate;
    /**
     * Time in milliseconds of the latest tap on the reward button, used to drop rapid repeat taps.
     * It starts at 0, so the first tap always passes.
     */
    public long lastClickTime;
    /**
     * Assigned in onViewCreated. renderAdventure throws an uninitialized-property exception if it
     * runs before then.
     */
    public BinderAdapter<AdventureListItem> adapter;
    public final int layoutId = R.layout.controller_adventure_detail;
    public final boolean applyTopMargin = true;
    public final NavArgsLazy<AdventureDetailScreenArgs> argsLazy;
    public final Lazy adventureLazy;
    public HashMap _$_findViewCache;

    public AdventureDetailScreen() {
        Function0<ParametersHolder> parametersProvider = new Function0<ParametersHolder>() {
            @Override
            public ParametersHolder invoke() {
                // Runs when the view model is first built and reads the adventure from the
                // navigation arguments at that moment. The arguments must already be set, or
                // ArgumentsProvider throws.
                return ParametersHolderKt.parametersOf(AdventureDetailScreen.this.getAdventure());
            }
        };
        FragmentScopeProvider ownerProvider = new FragmentScopeProvider(this);
        this.adventureViewModelLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new ViewModelProvider(this, null, null, ownerProvider, parametersProvider));
        this.argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AdventureDetailScreenArgs.class),
                new ArgumentsProvider(this));
        // Memoised: after the first read, later changes to the arguments bundle are not seen.
        this.adventureLazy = LazyKt.lazy(new Function0<Adventure>() {
            @Override
            public Adventure invoke() {
                return AdventureDetailScreen.this.getArgs().getAdventure();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache so that no view from the destroyed hierarchy is returned after a
        // new view is created.
        this._$_clearFindViewByIdCache();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public boolean getApplyTopMargin() {
        return this.applyTopMargin;
    }

    public final long getLastClickTime() {
        return this.lastClickTime;
    }

    public final void setLastClickTime(long lastClickTime) {
        this.lastClickTime = lastClickTime;
    }

    public final Adventure getAdventure() {
        return (Adventure) this.adventureLazy.getValue();
    }

    public final AdventureViewModel getStateViewModel() {
        return (AdventureViewModel) this.adventureViewModelLazy$delegate.getValue();
    }

    public final AdventureDetailScreenArgs getArgs() {
        return this.argsLazy.getValue();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // This first access builds the view model, passing the current adventure as its parameter.
        BaseStateViewModel stateViewModel = this.getStateViewModel();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        stateViewModel.observe(viewLifecycleOwner, new Function1<AdventureViewModel.AdventureViewState, Unit>() {

            @Override
            public Unit invoke(@NotNull AdventureViewModel.AdventureViewState state) {
                Intrinsics.checkNotNullParameter(state, "state");

                // Every delivered state redraws both the list and the banner from the adventure it
                // carries.
                AdventureDetailScreen.this.renderAdventure(state.getAdventure());

                return Unit.INSTANCE;
            }
        });
        RecyclerView quest_list_recyclerview = (RecyclerView) view.findViewById(ViewIds.quest_list_recyclerview);
        Intrinsics.checkNotNullExpressionValue(quest_list_recyclerview, "view.quest_list_recyclerview");
        Context context = view.getContext();

        quest_list_recyclerview.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView quest_list_recyclerview2 = (RecyclerView) view.findViewById(ViewIds.quest_list_recyclerview);
        Intrinsics.checkNotNullExpressionValue(quest_list_recyclerview2, "view.quest_list_recyclerview");
        RecyclerView.RecycledViewPool rcvPool = quest_list_recyclerview2.getRecycledViewPool();
        Intrinsics.checkNotNullExpressionValue(rcvPool, "view.quest_list_recyclerview.recycledViewPool");
        // The adapter is created with the list's own recycled view pool. The same instance is then
        // reused by every later render.
        this.adapter = new QuestListAdapter(rcvPool);
        RecyclerView quest_list_recyclerview3 = (RecyclerView) view.findViewById(ViewIds.quest_list_recyclerview);
        Intrinsics.checkNotNullExpressionValue(quest_list_recyclerview3, "view.quest_list_recyclerview");
        BinderAdapter<AdventureListItem> adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adventureRecyclerViewAdapter");
        }
        quest_list_recyclerview3.setAdapter(adapter);
        Toolbar controllerToolbar = (Toolbar) view.findViewById(ViewIds.controllerToolbar);
        controllerToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The toolbar's navigation button pops this screen off the navigation back stack.
                NavHostFragment.findNavController(AdventureDetailScreen.this).popBackStack();
            }
        });
    }

    public final void renderAdventure(Adventure adventure) {
        // Non-sequential adventures list one row per quest with view type 1. Sequential ones get a
        // single row of view type 2 that wraps the whole adventure. Example: three quests give
        // three type-1 rows, or one type-2 row if sequential.
        if (!adventure.isSequential()) {
            BinderAdapter<AdventureListItem> adapter = this.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adventureRecyclerViewAdapter");
            }
            Iterable<Quest> quests = adventure.getQuests();
            // Initial capacity is the quest count when quests is a collection, and 10 otherwise.
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(quests, 10));

            for (Quest quest : quests) {
                items.add(new RecyclerItem<>(new AdventureListItem.QuestItem(quest), 1));
            }

            // The list's contents are replaced with these items on every render.
            adapter.update(items);
        } else {
            BinderAdapter<AdventureListItem> adapter = this.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adventureRecyclerViewAdapter");
            }

            adapter.update(CollectionsKt.listOf(new RecyclerItem<>(new AdventureListItem.DynamicQuestItem(adventure), 2)));
        }

        // With no view yet, only the list is updated; the banner and the toolbar title are left as
        // they are.
        View rootView = this.getView();
        if (rootView != null) {
            AdventureStatus status = adventure.getStatus();

            switch (status) {
                case IN_PROGRESS: {
                    View statusView;
                    // Sequential and in progress: a banner is built only when an active reward
                    // exists. Without one, the container is just emptied below.
                    if (adventure.isSequential()) {
                        UserReward activeReward = ModelsKt.getActiveReward(adventure);
                        if (activeReward != null) {
                            FrameLayout adventureStatusView = (FrameLayout) rootView.findViewById(ViewIds.adventureStatusView);
                            Intrinsics.checkNotNullExpressionValue(adventureStatusView, "adventureStatusView");
                            statusView = ViewExtensionsKt.inflate(adventureStatusView,
                                    R.layout.adventure_detail_statusbar_sequential_inprogress);
                            TextView adventure_status_reward_text = (TextView) statusView.findViewById(ViewIds.adventure_status_reward_text);
                            Intrinsics.checkNotNullExpressionValue(adventure_status_reward_text, "adventure_status_reward_text");
                            adventure_status_reward_text.setText(activeReward.getTitle());

                            TextView adventure_complete_description = (TextView) statusView.findViewById(ViewIds.adventure_complete_description);
                            Intrinsics.checkNotNullExpressionValue(adventure_complete_description, "adventure_complete_description");
                            adventure_complete_description.setText(adventure.getCompletionDescription());
                        } else {
                            statusView = null;
                        }

                    } else {
                        // Non-sequential: the banner is always shown, and only its reward text
                        // depends on an active reward. Without one, that text keeps whatever the
                        // inflated layout holds.
                        FrameLayout adventureStatusView = (FrameLayout) rootView.findViewById(ViewIds.adventureStatusView);
                        Intrinsics.checkNotNullExpressionValue(adventureStatusView, "adventureStatusView");
                        statusView = ViewExtensionsKt.inflate(adventureStatusView,
                                R.layout.adventure_detail_statusbar_non_sequential_inprogress);
                        UserReward activeReward = ModelsKt.getActiveReward(adventure);
                        if (activeReward != null) {
                            TextView rewardText = (TextView) statusView.findViewById(ViewIds.adventure_status_reward_text);
                            Intrinsics.checkNotNullExpressionValue(rewardText, "adventure_status_reward_text");
                            rewardText.setText(activeReward.getTitle());
                        }
                    }
                    ((FrameLayout) rootView.findViewById(ViewIds.adventureStatusView)).removeAllViews();
                    // The old banner is removed first, so the container holds at most one banner.
                    if (statusView != null) {
                        ((FrameLayout) rootView.findViewById(ViewIds.adventureStatusView)).addView(statusView);
                    }

                    break;
                }
                case DONE: {
                    FrameLayout adventureStatusView = (FrameLayout) rootView.findViewById(ViewIds.adventureStatusView);
                    Intrinsics.checkNotNullExpressionValue(adventureStatusView, "adventureStatusView");

                    View statusView = ViewExtensionsKt.inflate(adventureStatusView, R.layout.adventure_detail_statusbar_done);
                    TextView statusText = (TextView) statusView.findViewById(ViewIds.adventure_status_text);
                    Intrinsics.checkNotNullExpressionValue(statusText, "adventure_status_text");
                    statusText.setText(statusView.getContext().getString(R.string.adventure_reward_added));
                    ((AppCompatButton) statusView.findViewById(ViewIds.adventure_status_reward_button)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {

                            // Ignore clicks that come within a second of the previous one.
                            if (System.currentTimeMillis() - AdventureDetailScreen.this.getLastClickTime() > 1000) {
                                NavHostFragment.findNavController(AdventureDetailScreen.this)
                                        .navigate(AdventureActions.Companion.actionOpenRewardScreen());
                            }

                            // Updated on every tap, including ignored ones, so steady tapping
                            // keeps extending the quiet window. Example: taps at t, t+500 and
                            // t+1200 ms navigate only once, since both 500 and 1200 − 500 = 700
                            // are within 1000.
                            AdventureDetailScreen.this.setLastClickTime(System.currentTimeMillis());

                        }
                    });
                    // The reward title on the done banner is optional; without an active reward,
                    // its text stays as inflated.
                    UserReward activeReward = ModelsKt.getActiveReward(adventure);
                    if (activeReward != null) {
                        TextView rewardText = (TextView) statusView.findViewById(ViewIds.adventure_status_reward_text);
                        Intrinsics.checkNotNullExpressionValue(rewardText, "adventure_status_reward_text");
                        rewardText.setText(activeReward.getTitle());
                    }

                    ((FrameLayout) rootView.findViewById(ViewIds.adventureStatusView)).removeAllViews();
                    ((FrameLayout) rootView.findViewById(ViewIds.adventureStatusView)).addView(statusView);
                    break;
                }
                case EXPIRED: {
                    FrameLayout statusContainer = (FrameLayout) rootView.findViewById(ViewIds.adventureStatusView);
                    FrameLayout adventureStatusView = (FrameLayout) rootView.findViewById(ViewIds.adventureStatusView);
                    Intrinsics.checkNotNullExpressionValue(adventureStatusView, "adventureStatusView");

                    View statusView = ViewExtensionsKt.inflate(adventureStatusView, R.layout.adventure_detail_statusbar_expired);
                    // Sequential expired adventures hide both the reward text and its separator,
                    // leaving only the expired message.
                    if (adventure.isSequential()) {
                        TextView rewardText = (TextView) statusView.findViewById(ViewIds.adventure_status_reward_text);
                        Intrinsics.checkNotNullExpressionValue(rewardText, "adventure_status_reward_text");
                        rewardText.setVisibility(View.GONE);

                        View separator = statusView.findViewById(ViewIds.adventure_status_separator);
                        Intrinsics.checkNotNullExpressionValue(separator, "adventure_status_separator");
                        separator.setVisibility(View.GONE);
                    } else {
                        UserReward activeReward = ModelsKt.getActiveReward(adventure);
                        if (activeReward != null) {
                            TextView rewardText = (TextView) statusView.findViewById(ViewIds.adventure_status_reward_text);
                            Intrinsics.checkNotNullExpressionValue(rewardText, "adventure_status_reward_text");
                            String rewardPrefix = statusView.getResources().getString(R.string.reward_prefix);
                            Intrinsics.checkNotNullExpressionValue(rewardPrefix, "resources.getString(R.string.reward_prefix)");
                            // String.format fills the reward_prefix format with the reward title
                            // as its only argument. A prefix without a placeholder would simply
                            // leave the title out.
                            String formatted = String.format(rewardPrefix, Arrays.copyOf(new Object[]{activeReward.getTitle()}, 1));
                            Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
                            rewardText.setText(formatted);
                        }
                    }

                    TextView statusText = (TextView) statusView.findViewById(ViewIds.adventure_status_text);
                    Intrinsics.checkNotNullExpressionValue(statusText, "adventure_status_text");
                    statusText.setText(statusView.getContext().getString(R.string.adventure_reward_expired));
                    // Cleared and then refilled, as in the other branches, so only the expired
                    // banner remains.
                    statusContainer.removeAllViews();
                    statusContainer.addView(statusView);
                    break;
                }
                // Any other status keeps whatever banner is currently shown. Only the toolbar
                // title below still updates.
                default:
                    break;
            }

            Toolbar toolbar = (Toolbar) rootView.findViewById(ViewIds.controllerToolbar);
            // Set on every render that has a view, whatever the status.
            toolbar.setTitle(adventure.getTitle());
        }

    }


    @Override
    public View _$_findCachedViewById(int id) {
        // Returns null without caching while the fragment has no view. Views that are found stay
        // cached until onDestroyView clears the map.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }
}
