/*
 * Fills RateTripController's five view fields from the rating layout by id, and sets them back to
 * null on unbind. Each lookup casts to the requested type, including the CircleImageView and
 * RateTripView widgets. It throws with the field description if the view is missing or of another
 * type, so a layout mismatch fails when the binding is built.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.widget.ratetrip.RateTripView;

public final class RateTripController_ViewBinding implements Unbinder {
    private RateTripController target;

    public RateTripController_ViewBinding(RateTripController target, View view) {
        this.target = target;

        target.driverNameTextView = Utils.findRequiredViewAsType(view, R.id.textview_ratetrip_drivername, "field 'driverNameTextView'", TextView.class);
        target.driverImageView = Utils.findRequiredViewAsType(view, R.id.imageview_ratetrip_driveravatar, "field 'driverImageView'", CircleImageView.class);
        target.progressbar = Utils.findRequiredViewAsType(view, R.id.progressbar_ratetrip, "field 'progressbar'", ProgressBar.class);
        target.rateRelativeLayout = Utils.findRequiredViewAsType(view, R.id.ralativelayout_ratetrip_rate, "field 'rateRelativeLayout'", RelativeLayout.class);
        target.rateTripView = Utils.findRequiredViewAsType(view, R.id.ratetripview_ratetrip, "field 'rateTripView'", RateTripView.class);
    }

    @Override
    public void unbind() {
        RateTripController target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        else {
            // Clearing target first makes a second unbind throw instead of nulling fields that are
            // already cleared; after unbind all five view fields of the controller are null again.
            this.target = null;
            target.driverNameTextView = null;
            target.driverImageView = null;
            target.progressbar = null;
            target.rateRelativeLayout = null;
            target.rateTripView = null;
        }
    }

}
