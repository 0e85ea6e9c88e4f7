/*
 * Wires four views of a ride-history row into its holder when constructed and nulls them on
 * unbind. A second unbind throws.
 */
package taxi.tap30.passenger.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

/** Binds the row's views onto the holder's fields; unbind clears them. */
public class RideHistoryAdapter$RideHistoryItemHolder_ViewBinding implements Unbinder {
  private RideHistoryAdapter.RideHistoryItemHolder target;

  public RideHistoryAdapter$RideHistoryItemHolder_ViewBinding(RideHistoryAdapter.RideHistoryItemHolder target, View source) {
    this.target = target;

    // The forward image button's id is bound to backBtn as a plain View with no type check, and so
    // is divider below.
    target.backBtn = Utils.findRequiredView(source, R.id.imagebutton_ridehistoryitem_forward, "field 'backBtn'");
    target.dateTimeText = Utils.findRequiredViewAsType(source, R.id.textview_ridehistoryitem_datetime, "field 'dateTimeText'", TextView.class);
    // The itinerary container is accepted as any ViewGroup.
    target.itineraryLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_ridehistory_itinerary, "field 'itineraryLayout'", ViewGroup.class);
    target.divider = Utils.findRequiredView(source, R.id.divider_ridehistory, "field 'divider'");
  }

  @Override
  public void unbind() {
    RideHistoryAdapter.RideHistoryItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means a repeated unbind throws.
    this.target = null;

    target.backBtn = null;
    target.dateTimeText = null;
    target.itineraryLayout = null;
    target.divider = null;
  }
}
