/*
 * Connects the ride rating screen's question view, progress overlay, root layout and toolbar to
 * RateRideController fields, each looked up by id in the source view. unbind nulls all four, so
 * the controller holds none of these views afterwards. Construction fails if any view is absent or
 * has another type.
 */
package taxi.tap30.passenger.ui.controller;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.widget.ratetrip.RateTripQuestionView;

public final class RateRideController_ViewBinding implements Unbinder {
    public RateRideController target;

    public RateRideController_ViewBinding(RateRideController target, View source) {
        this.target = target;

        target.rateTripQuestionView = Utils.findRequiredViewAsType(source, R.id.ratetripquestionview_ratetripquestions, "field 'rateTripQuestionView'", RateTripQuestionView.class);
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_rateride_progress, "field 'progressLayout'", FrameLayout.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.framelayout_ratetripquestion_root, "field 'rootLayout'", FrameLayout.class);
        // The field is typed as the AndroidX Toolbar, so the view with this id must be that class
        // or a subclass.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.fancytoolbar_rateride, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        RateRideController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rateTripQuestionView = null;
            target.progressLayout = null;
            target.rootLayout = null;
            target.toolbar = null;
        }
    }
}
