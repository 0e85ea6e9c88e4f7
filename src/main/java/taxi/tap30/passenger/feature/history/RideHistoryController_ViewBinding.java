/*
 * Binds the views of a ride history screen's layout into fields of its controller, then clears
 * those fields again. The constructor looks up each view by resource id inside the given source
 * view, casts it where a type is needed, and stores it on the target. unbind nulls the same fields
 * so the controller holds no views once its layout is gone. The constructor must run before
 * unbind, and unbind can succeed only once.
 */
package taxi.tap30.passenger.feature.history;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.core.ui.pagerindicator.PageIndicatorView;
import taxi.tap30.passenger.play.R;

public final class RideHistoryController_ViewBinding implements Unbinder {
  /**
   * Holds the controller so unbind can reach it. Nulling it on unbind is also how a second unbind
   * call is detected.
   */
  public RideHistoryController target;

  public RideHistoryController_ViewBinding(RideHistoryController target, View source) {
    this.target = target;

    // Every lookup here is required: if the id is not inside source, the call throws instead of
    // leaving the field null. The quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_ridehistory_list, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView does no cast, so these fields stay plain Views.
    target.rideHistoryInitialLoading = Utils.findRequiredView(source, R.id.rideHistoryInitialLoading, "field 'rideHistoryInitialLoading'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.rideHistoryToolbar, "field 'toolbar'", Toolbar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_ridehistory_root, "field 'rootLayout'", ViewGroup.class);
    target.noRideHistoryText = Utils.findRequiredView(source, R.id.noRideHistoryText, "field 'noRideHistoryText'");
    target.rideHistoryCarpoolPager = Utils.findRequiredViewAsType(source, R.id.rideHistoryCarpoolPager, "field 'rideHistoryCarpoolPager'", ViewPager2.class);
    target.rideHistoryCarpoolLayout = Utils.findRequiredViewAsType(source, R.id.rideHistoryCarpoolLayout, "field 'rideHistoryCarpoolLayout'", LinearLayout.class);
    target.rideHistoryCarpoolIndicator = Utils.findRequiredViewAsType(source, R.id.rideHistoryCarpoolIndicator, "field 'rideHistoryCarpoolIndicator'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    RideHistoryController target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same set the constructor filled, so no view outlives the
    // layout through the controller.
    target.recyclerView = null;
    target.rideHistoryInitialLoading = null;
    target.toolbar = null;
    target.rootLayout = null;
    target.noRideHistoryText = null;
    target.rideHistoryCarpoolPager = null;
    target.rideHistoryCarpoolLayout = null;
    target.rideHistoryCarpoolIndicator = null;
  }
}
