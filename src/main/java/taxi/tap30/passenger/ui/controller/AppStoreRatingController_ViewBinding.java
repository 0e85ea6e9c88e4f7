/*
 * Assigns three buttons of the app store rating prompt to AppStoreRatingController fields and
 * releases them on unbind. The buttons are found by the ids btn_rating_ok, btn_rating_never_show
 * and btn_rating_remind_me_later.
 */
package taxi.tap30.passenger.ui.controller;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import taxi.tap30.passenger.play.R;

public final class AppStoreRatingController_ViewBinding implements Unbinder {
    public AppStoreRatingController target;

    public AppStoreRatingController_ViewBinding(AppStoreRatingController target, View source) {
        this.target = target;

        // Each lookup stops construction with an error if its view is absent from source or is not
        // a Button.
        target.ratingBtn = Utils.findRequiredViewAsType(source, R.id.btn_rating_ok, "field 'ratingBtn'", Button.class);
        target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.btn_rating_never_show, "field 'cancelBtn'", Button.class);
        target.remindMeLaterBtn = Utils.findRequiredViewAsType(source, R.id.btn_rating_remind_me_later, "field 'remindMeLaterBtn'", Button.class);
    }

    @Override
    public void unbind() {
        AppStoreRatingController target = this.target;
        // Guards against unbinding the same controller twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ratingBtn = null;
            target.cancelBtn = null;
            target.remindMeLaterBtn = null;
        }
    }
}
