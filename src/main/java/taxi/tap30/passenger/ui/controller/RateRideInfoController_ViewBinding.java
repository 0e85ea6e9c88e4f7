/*
 * Attaches sixteen views of the ride summary screen to RateRideInfoController fields: progress,
 * root and info layouts, a RateTripView, a circular avatar, the loyalty container and ten text
 * views. Every lookup goes through findRequiredViewAsType, so construction fails as soon as one id
 * is absent or its view has a different type. unbind clears the whole set once, and a second call
 * throws.
 */
package taxi.tap30.passenger.ui.controller;

import butterknife.internal.Utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.widget.ratetrip.RateTripView;

public final class RateRideInfoController_ViewBinding implements Unbinder {
    public RateRideInfoController target;

    public RateRideInfoController_ViewBinding(RateRideInfoController target, View source) {
        this.target = target;

        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_raterideinfo_progress, "field 'progressLayout'", FrameLayout.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_ratetripquestioninfo_root, "field 'rootLayout'", FrameLayout.class);
        // infoLayout is typed only as ViewGroup, so any layout class at this id satisfies the
        // lookup.
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.layout_raterideinfo, "field 'infoLayout'", ViewGroup.class);
        // The view inflated for this id must be a RateTripView for the cast to succeed.
        target.infoRateTripView = Utils.findRequiredViewAsType(source, R.id.ratetripview_raterideinfo_info, "field 'infoRateTripView'", RateTripView.class);
        target.rateToTextView = Utils.findRequiredViewAsType(source, R.id.textview_raterideinfo_rateto, "field 'rateToTextView'", TextView.class);
        target.paymentTextView = Utils.findRequiredViewAsType(source, R.id.textview_raterideinfo_payment, "field 'paymentTextView'", TextView.class);
        target.rideCostTextView = Utils.findRequiredViewAsType(source, R.id.textview_raterideinfo_cost, "field 'rideCostTextView'", TextView.class);
        // Waiting, discount and tip each take two text views, found through paired ids such as
        // wait and waittext.
        target.waitTextView = Utils.findRequiredViewAsType(source, R.id.textview_raterideinfo_wait, "field 'waitTextView'", TextView.class);
        target.waitTextTextView = Utils.findRequiredViewAsType(source, R.id.textview_raterideinfo_waittext, "field 'waitTextTextView'", TextView.class);
        target.discountTextView = Utils.findRequiredViewAsType(source, R.id.textview_raterideinfo_discount, "field 'discountTextView'", TextView.class);
        target.discountTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_raterideinfo_discounttext, "field 'discountTitleTextView'", TextView.class);
        // The field is cast to CircleImageView, so a plain ImageView at this id would fail the
        // lookup.
        target.avatarImageView = Utils.findRequiredViewAsType(source, R.id.imageview_raterideinfo_driveravatar, "field 'avatarImageView'", CircleImageView.class);
        // These two ids are camel case, unlike the rest, so the layout must keep these exact
        // names.
        target.loyaltyScoreContainer = Utils.findRequiredViewAsType(source, R.id.rateLoyaltyStoreContainer, "field 'loyaltyScoreContainer'", ConstraintLayout.class);
        target.loyaltyScoreTextView = Utils.findRequiredViewAsType(source, R.id.rateLoyaltyStoreTextView, "field 'loyaltyScoreTextView'", TextView.class);
        target.tipTextView = Utils.findRequiredViewAsType(source, R.id.textview_raterideinfo_tipamount, "field 'tipTextView'", TextView.class);
        target.tipTitleTextView = Utils.findRequiredViewAsType(source, R.id.textview_raterideinfo_tiptext, "field 'tipTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        RateRideInfoController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is nulled before the fields, so any later unbind hits the already-cleared
            // check.
            this.target = null;
            target.progressLayout = null;
            target.rootLayout = null;
            target.infoLayout = null;
            target.infoRateTripView = null;
            target.rateToTextView = null;
            target.paymentTextView = null;
            target.rideCostTextView = null;
            target.waitTextView = null;
            target.waitTextTextView = null;
            target.discountTextView = null;
            target.discountTitleTextView = null;
            target.avatarImageView = null;
            target.loyaltyScoreContainer = null;
            target.loyaltyScoreTextView = null;
            target.tipTextView = null;
            target.tipTitleTextView = null;
        }
    }
}
