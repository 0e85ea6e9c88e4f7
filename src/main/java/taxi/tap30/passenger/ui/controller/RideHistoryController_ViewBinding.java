/*
 * Binds the ride-history screen's list, toolbar and root layout views from the given root into the
 * controller's fields, and unbind clears them. Every view is required: a missing id or a wrong
 * type throws at bind time. A second unbind throws because the target is already gone.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class RideHistoryController_ViewBinding implements Unbinder {
  public RideHistoryController target;

  public RideHistoryController_ViewBinding(RideHistoryController target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_ridehistory_list, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.rideHistoryToolbar, "field 'toolbar'", Toolbar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_ridehistory_root, "field 'rootLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    RideHistoryController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.rootLayout = null;
  }
}
