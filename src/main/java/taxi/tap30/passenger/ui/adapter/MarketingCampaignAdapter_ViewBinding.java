/*
 * Fills the six view fields of a MarketingCampaignAdapter from one page view, and clears them
 * again in unbind. Each lookup fails if the id is missing or the view has the wrong type, and the
 * failure message names the field.
 */
package taxi.tap30.passenger.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public class MarketingCampaignAdapter_ViewBinding implements Unbinder {

    public MarketingCampaignAdapter target;


    public MarketingCampaignAdapter_ViewBinding(MarketingCampaignAdapter target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.textview_campaign_title, "field 'title'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.textview_campaign_desc, "field 'desc'", TextView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.progressbar_marketingcampaignloading, "field 'loading'", ProgressBar.class);
        target.moreInfo = Utils.findRequiredViewAsType(source, R.id.textview_campaign_moreinfo, "field 'moreInfo'", TextView.class);
        target.campaignImage = Utils.findRequiredViewAsType(source, R.id.imageview_marketing_campaign_image, "field 'campaignImage'", ImageView.class);
        target.itemClickContainer = Utils.findRequiredViewAsType(source, R.id.viewgroup_campaign_moreinfo, "field 'itemClickContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        MarketingCampaignAdapter target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, so a second unbind reaches the
        // exception above instead of clearing twice.
        this.target = null;

        target.title = null;
        target.desc = null;
        target.loading = null;
        target.moreInfo = null;
        target.campaignImage = null;
        target.itemClickContainer = null;
    }
}
