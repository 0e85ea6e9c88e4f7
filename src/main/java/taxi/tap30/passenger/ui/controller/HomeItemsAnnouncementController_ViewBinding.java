/*
 * Binds the announcement screen's toolbar and recycler view into fields of the controller, looking
 * each up by id with a required type check that throws if the view is missing or of the wrong
 * class. Unbind nulls those fields and its own target reference, and a second unbind throws.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class HomeItemsAnnouncementController_ViewBinding implements Unbinder {
    public HomeItemsAnnouncementController target;

    public HomeItemsAnnouncementController_ViewBinding(HomeItemsAnnouncementController homeItemsAnnouncementController, View view) {
        this.target = homeItemsAnnouncementController;
        // The controller fields are written directly, so they are only valid between this
        // constructor and unbind.
        homeItemsAnnouncementController.fancyToolbar = (Toolbar) Utils.findRequiredViewAsType(view, R.id.fancytoolbar_announcement, "field 'fancyToolbar'", Toolbar.class);
        homeItemsAnnouncementController.recyclerView = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rv_announcement, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Reading target into a local lets the check and the clearing act on the same controller.
        HomeItemsAnnouncementController homeItemsAnnouncementController = this.target;
        if (homeItemsAnnouncementController != null) {
            this.target = null;
            homeItemsAnnouncementController.fancyToolbar = null;
            homeItemsAnnouncementController.recyclerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
