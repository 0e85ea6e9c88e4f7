/*
 * Shows the loyalty FAQ as a collapsible list driven by the LiveData of a LoyaltyHomeViewModel.
 * onViewCreated binds the views and the adapter before it starts observing, because the observer
 * writes straight into those fields. Each Resource state decides which of the progress bar, list,
 * guide text and retry view are shown, with short fades between them. A Success list is flattened
 * by showFaqItems into question and answer rows. The retry view asks the view model to reload, and
 * the new state comes back through the same observer.
 */
package taxi.tap30.passenger.feature.loyalty.ui.controller;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.core.framework.utils.base.fragment.BaseFragment;

import app.common.resource.Empty;
import app.common.resource.Failure;
import app.common.resource.Idle;
import app.common.resource.Resource;
import app.common.resource.Success;
import app.loyalty.model.Faq;
import app.loyalty.LayoutIds;
import app.loyalty.ResourceIds;
import app.loyalty.store.ChildFAQItem;
import app.loyalty.store.FaqListItem;
import app.loyalty.store.LoyaltyFaqAdapters;
import app.loyalty.store.ParentFAQItem;
import app.loyalty.viewmodel.LoyaltyHomeViewModel;
import app.util.ViewExtensionsKt;
import app.list.CollapsibleListAdapter;

public final class LoyaltyFAQScreen extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in bindViews. Every later use checks it and throws UninitializedPropertyAccessException
     * naming "adapter" if bindViews has not run.
     */
    public CollapsibleListAdapter<FaqListItem> adapter;
    /**
     * Never assigned, so getApplyTopMargin returns false.
     */
    public boolean applyTopMargin;
    /**
     * Map from view id to looked-up View, created lazily by _$_findCachedViewById and emptied in
     * onDestroyView.
     */
    public HashMap cachedViews15;
    /**
     * Resolves LoyaltyHomeViewModel on first read through FaqViewModelProvider.
     * LazyThreadSafetyMode.NONE means no locking, so the first read must come from a single
     * thread.
     */
    public final Lazy faqViewModel$delegate;
    public RecyclerView faqRecycleView;
    public ProgressBar faqProgressBar;
    public TextView topGuideTextView;
    public final int layoutId;
    public final Lazy altViewModel$delegate;
    public View retryButton;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public LoyaltyFAQScreen() {
        this.layoutId = LayoutIds.screen_loyalty_faq;
        // Each owner producer is built before the provider that receives it as a constructor
        // argument. The lazy holders do not invoke the providers until first read, so neither a
        // Koin lookup nor requireActivity runs during construction.
        FaqOwnerProvider ownerProducer = new FaqOwnerProvider(this);
        this.altViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AltViewModelProvider(this, null, null, ownerProducer, null));
        FaqOwnerFallbackProvider ownerProducer2 = new FaqOwnerFallbackProvider(this);
        this.faqViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FaqViewModelProvider(this, null, null, ownerProducer2, null));
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public boolean getApplyTopMargin() {
        return this.applyTopMargin;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // bindViews must come before observeFaqState. The observer's callbacks touch the bound
        // views, and showFaqItems uses the adapter, which stays null until bindViews sets it.
        bindViews(view);
        observeFaqState();
    }

    public final void bindViews(View view) {
        // Each lookup is null-checked, so a layout missing one of these ids fails here with a
        // NullPointerException that carries the id's text, rather than later at first use.
        View findViewById = view.findViewById(ResourceIds.loyaltyFAQRecycleView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.loyaltyFAQRecycleView");
        this.faqRecycleView = (RecyclerView) findViewById;
        View findViewById2 = view.findViewById(ResourceIds.loyaltyFaqProgressbar);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.loyaltyFaqProgressbar");
        this.faqProgressBar = (ProgressBar) findViewById2;
        View findViewById3 = view.findViewById(ResourceIds.topGuideTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.topGuideTextView");
        this.topGuideTextView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(ResourceIds.retryView);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.retryView");
        this.retryButton = findViewById4;
        // A new adapter is taken on every view creation. Its rows return when the re-registered
        // observer receives the LiveData's current value.
        this.adapter = LoyaltyFaqAdapters.getLoyaltyAdapter();
        RecyclerView recyclerView = this.faqRecycleView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loyaltyFAQRecycleView");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        RecyclerView recyclerView2 = this.faqRecycleView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loyaltyFAQRecycleView");
        }
        CollapsibleListAdapter<FaqListItem> expandableAdapterRegistry = this.adapter;
        if (expandableAdapterRegistry == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView2.setAdapter(expandableAdapterRegistry);
        ((AppCompatImageView) view.findViewById(ResourceIds.loyaltyViewBackImageView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                NavHostFragment.findNavController(LoyaltyFAQScreen.this).popBackStack();
            }
        });
        View view2 = this.retryButton;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retryButton");
        }
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // This only asks the view model to reload. The resulting states arrive through the
                // observer in observeFaqState, which updates the views.
                LoyaltyFAQScreen.this.getFaqViewModel().reloadFAQ();
            }
        });
    }

    public final void observeFaqState() {
        // getViewLifecycleOwner ties the observation to the view. LiveData removes the observer
        // when the view is destroyed, and a recreated view registers a new one without duplicates.
        getFaqViewModel().getFaqLiveData().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                onChanged((Resource) obj);
            }

            public final void onChanged(Resource<? extends List<Faq>> state) {
                // Idle is matched by equality with its singleton, while Success and Failure are
                // matched by type because they carry data. Idle leaves only the progress bar
                // visible.
                if (Intrinsics.areEqual(state, Idle.INSTANCE)) {
                    ViewExtensionsKt.setVisible(LoyaltyFAQScreen.this.faqProgressBar, true);
                    ViewExtensionsKt.setVisible(LoyaltyFAQScreen.this.faqRecycleView, false);
                    ViewExtensionsKt.setVisible(LoyaltyFAQScreen.this.retryButton, false);
                    ViewExtensionsKt.setVisible(LoyaltyFAQScreen.this.topGuideTextView, false);
                    return;
                }
                if (state instanceof Success) {
                    // AlphaAnimation does not keep its end alpha by default, so the bar would jump
                    // back to full opacity. Hiding it in onAnimationEnd makes the 300 ms fade end
                    // with the bar invisible.
                    AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                    fadeOut.setDuration(300L);
                    fadeOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            ViewExtensionsKt.setVisible(LoyaltyFAQScreen.this.faqProgressBar, false);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                    });
                    LoyaltyFAQScreen.this.faqProgressBar.startAnimation(fadeOut);
                    ViewExtensionsKt.setVisible(LoyaltyFAQScreen.this.faqRecycleView, true);
                    ViewExtensionsKt.setVisible(LoyaltyFAQScreen.this.topGuideTextView, true);
                    LoyaltyFAQScreen.this.showFaqItems((List) ((Success) state).getData());
                } else if (state instanceof Failure) {
                    // On Failure the list and guide text keep their previous visibility. After
                    // Idle they stay hidden, so only the retry view remains on screen.
                    LoyaltyFAQScreen.this.retryButton.setVisibility(View.VISIBLE);
                    // The retry view fades in over 500 ms. Its end listener also hides the
                    // progress bar, which the 300 ms fade below has normally hidden already.
                    AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
                    fadeIn.setDuration(500L);
                    fadeIn.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            ViewExtensionsKt.setVisible(LoyaltyFAQScreen.this.faqProgressBar, false);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                    });
                    LoyaltyFAQScreen.this.retryButton.startAnimation(fadeIn);
                    AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
                    fadeOut.setDuration(300L);
                    fadeOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            ViewExtensionsKt.setVisible(LoyaltyFAQScreen.this.faqProgressBar, false);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public void onAnimationStart(Animation animation) {
                        }
                    });
                    LoyaltyFAQScreen.this.faqProgressBar.startAnimation(fadeOut);
                } else if (Intrinsics.areEqual(state, Empty.INSTANCE)) {
                }
            }
        });
    }

    /**
     * Returns the same instance on every call. Only the first call runs the Koin lookup in
     * FaqViewModelProvider.
     */
    public final LoyaltyHomeViewModel getFaqViewModel() {
        return (LoyaltyHomeViewModel) this.faqViewModel$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here means the next _$_findCachedViewById looks views up again in the
        // new hierarchy, instead of returning views from the destroyed one.
        _$_clearFindViewByIdCache();
    }

    public final void showFaqItems(List<Faq> faqs) {
        // Each Faq becomes two rows in order: its question as a ParentFAQItem, then its answer and
        // more-info as a ChildFAQItem. For example, two FAQs give four items, Q1, A1, Q2, A2, and
        // an empty list gives no items.
        ArrayList items = new ArrayList();
        Iterator<Faq> iterator = faqs.iterator();
        while (iterator.hasNext()) {
            Faq faq = iterator.next();
            items.add(new ParentFAQItem(faq.getQuestion()));
            items.add(new ChildFAQItem(faq.getAnswer(), faq.getMoreInfo()));
        }
        CollapsibleListAdapter<FaqListItem> expandableAdapterRegistry = this.adapter;
        if (expandableAdapterRegistry == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // The items go to the adapter together with an empty second list. The adapter must already
        // be set by bindViews, or this throws.
        expandableAdapterRegistry.setItemsAndNotify(items, CollectionsKt.emptyList());
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.cachedViews15;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this.cachedViews15 == null) {
            this.cachedViews15 = new HashMap();
        }
        // A stored null counts as a miss, so an id absent from the layout is looked up again on
        // every call.
        View view = (View) this.cachedViews15.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            // There is no root view before onCreateView or after onDestroyView, so null is
            // returned and nothing is cached.
            if (rootView == null) {
                return null;
            }
            View findViewById = rootView.findViewById(i);
            this.cachedViews15.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }
}
