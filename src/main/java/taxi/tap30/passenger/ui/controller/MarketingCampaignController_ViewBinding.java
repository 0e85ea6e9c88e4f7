/*
 * Binds the campaign controller's pager and container views from the given root into its fields,
 * and unbind sets both fields back to null. Unbind may run only once; a second call throws because
 * the target was already cleared.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.widget.MarketingCampaignViewPager;

public final class MarketingCampaignController_ViewBinding implements Unbinder {
  public MarketingCampaignController target;

  public MarketingCampaignController_ViewBinding(MarketingCampaignController target, View source) {
    this.target = target;

    // Also checks that the view is a MarketingCampaignViewPager, and fails at bind time if it is
    // not.
    target.campaignViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_marketing_campaign, "field 'campaignViewPager'", MarketingCampaignViewPager.class);
    target.campaignContainer = Utils.findRequiredViewAsType(source, R.id.inRideMarketingCampaignContainer, "field 'campaignContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MarketingCampaignController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.campaignViewPager = null;
    target.campaignContainer = null;
  }
}
