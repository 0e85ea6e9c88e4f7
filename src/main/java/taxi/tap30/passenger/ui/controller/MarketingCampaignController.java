/*
 * Shows a pager of marketing campaigns inside a container view and opens a campaign's link when
 * its more-info action is used. A presenter reaches the controller through the CampaignsView
 * callback. From the list it receives, showMarketingCampaigns builds a fresh adapter and
 * configures the pager. The layout inflater that the adapter needs is only set in onAttach. The
 * view delegate is driven in step with the lifecycle: initialize in onCreateView, attachView in
 * onAttach, detachView in onDetach and destroy in onDestroy.
 */
package taxi.tap30.passenger.ui.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import presenter.MarketingCampaignPresenter;

import activities.ActivityUtils;

import java.util.List;

import campaign.MarketingCampaign;

import theme.ThemeUtils;

import views.ViewVisibility;

import injection.ComponentBuilder;

import base.ControllerNavigator;

import provider.LazyValue;

import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.adapter.MarketingCampaignAdapter;
import taxi.tap30.passenger.ui.widget.MarketingCampaignViewPager;

import builders.MarketingCampaignComponentBuilder;

import delegate.ControllerViewDelegate;

import components.MarketingCampaignComponent;

public final class MarketingCampaignController extends ControllerNavigator<MarketingCampaignComponent> implements MarketingCampaignPresenter.CampaignsView {
    /**
     * Null until onAttach runs; while it is null, showMarketingCampaigns builds no adapter.
     */
    public LayoutInflater layoutInflater;
    public final int layoutId = R.layout.controller_marketing_campaign;
    public MarketingCampaignPresenter marketingCampaignPresenter;
    @BindView(R.id.viewpager_marketing_campaign)
    public MarketingCampaignViewPager campaignViewPager;
    @BindView(R.id.inRideMarketingCampaignContainer)
    public ViewGroup campaignContainer;
    public ControllerViewDelegate viewDelegate = new ControllerViewDelegate();
    public LazyValue<MarketingCampaignPresenter> presenterProvider = null;
    /**
     * Replaced on each non-empty list; null until the first one arrives.
     */
    public MarketingCampaignAdapter adapter;
    /**
     * Built once in the constructor and handed to every adapter this controller creates.
     */
    public final MarketingCampaignAdapter.OnMoreInfoClickListener moreInfoListener;

    public final MarketingCampaignPresenter getMarketingCampaignPresenter() {
        return this.marketingCampaignPresenter;
    }

    public final void setMarketingCampaignPresenter(MarketingCampaignPresenter marketingCampaignPresenter) {
        this.marketingCampaignPresenter = marketingCampaignPresenter;
    }

    public final MarketingCampaignViewPager getCampaignViewPager() {
        return this.campaignViewPager;
    }

    public final void setCampaignViewPager(MarketingCampaignViewPager campaignViewPager) {
        this.campaignViewPager = campaignViewPager;
    }

    public final ViewGroup getCampaignContainer() {
        return this.campaignContainer;
    }

    public final void setCampaignContainer(ViewGroup campaignContainer) {
        this.campaignContainer = campaignContainer;
    }

    /**
     * Does nothing before the first adapter exists, so it can run on any attach.
     */
    public final void refreshAdapter() {
        MarketingCampaignAdapter currentAdapter = this.adapter;
        if(currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showMarketingCampaigns(List<MarketingCampaign> campaigns) {
        // An empty list is mapped to null so the whole block is skipped. The container is not made
        // visible, and the previous adapter, if any, stays on the pager.
        List<MarketingCampaign> nonEmptyCampaigns = campaigns.isEmpty()?null:campaigns;
        if(nonEmptyCampaigns != null) {
            ViewVisibility.visible(this.campaignContainer);
            LayoutInflater inflater = this.layoutInflater;
            if(inflater != null) {
                // Needs the activity and the inflater from onAttach. If this runs before the first
                // attach, the container turns visible but no pages are set.
                this.adapter = new MarketingCampaignAdapter(this.getActivity(), campaigns, inflater, this.moreInfoListener);
                MarketingCampaignAdapter newAdapter = this.adapter;
                if(newAdapter != null && newAdapter.getCount() > 0) {
                    MarketingCampaignViewPager viewPager = this.campaignViewPager;
                    viewPager.setAdapter(newAdapter);
                    // The pager opens on the last page and keeps every page alive off-screen. With
                    // 3 campaigns it starts at index 2 with an off-screen limit of 3 and paging
                    // on. With 1 campaign it starts at index 0 with paging turned off.
                    viewPager.setCurrentItem(newAdapter.getCount() - 1);
                    viewPager.setOffscreenPageLimit(newAdapter.getCount());
                    viewPager.setPagingEnabled(newAdapter.getCount() > 1);
                    viewPager.setPageMargin(ThemeUtils.getDp(16));
                }
            }
        }

    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void injectDependencies(MarketingCampaignComponent component) {
        component.injectTo(this);
    }

    @Override
    public ComponentBuilder<MarketingCampaignComponent, ?> getComponentBuilder() {
        // Fails with a NullPointerException when no application context is available, because the
        // component builder takes that context as input.
        Context applicationContext = this.getApplicationContext();
        if(applicationContext == null) {
            throw new NullPointerException();
        }

        return new MarketingCampaignComponentBuilder(applicationContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = super.onCreateView(inflater, container);
        // The delegate is set up only after super.onCreateView has returned the view.
        this.viewDelegate.initialize(this, this.presenterProvider);
        return view;
    }

    @Override
    public void onAttach(View view) {
        // Set on every attach so that showMarketingCampaigns can build adapters from then on.
        this.layoutInflater = LayoutInflater.from(this.getActivity());
        // Debug message that is built but never used
        String heightMessage = "Viewpager: onAttach campaignViewPager.height->   ";
        MarketingCampaignViewPager viewPager = this.campaignViewPager;
        heightMessage = heightMessage + viewPager.getHeight();
        // Redraws the existing pages before the superclass and the delegate see the attach.
        this.refreshAdapter();
        super.onAttach(view);
        this.viewDelegate.attachView(this);
    }

    @Override
    public void onDetach(View view) {
        // The delegate detaches before the superclass handles the detach, the reverse of the
        // attach order.
        this.viewDelegate.detachView();
        super.onDetach(view);
    }

    @Override
    public void onDestroy() {
        // The delegate is destroyed before the superclass runs its own teardown.
        this.viewDelegate.destroy(this);
        super.onDestroy();
    }

    public MarketingCampaignController() {
        // Opens the campaign's link as a VIEW intent through ActivityUtils.startActivityIfExists.
        // Nothing happens when the controller has no activity.
        this.moreInfoListener = new MarketingCampaignAdapter.OnMoreInfoClickListener() {
            @Override
            public final void onMoreInfoClick(final String it) {
                Activity activity = MarketingCampaignController.this.getActivity();
                if(activity != null) {
                    ActivityUtils.startActivityIfExists(activity, new Intent("android.intent.action.VIEW", Uri.parse(it)));
                }

            }
        };
    }
}
