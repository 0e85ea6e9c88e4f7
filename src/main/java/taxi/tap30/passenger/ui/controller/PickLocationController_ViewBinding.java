/*
 * Binds PickLocationController's confirm-location view, map pin, search bar and tooltip to its
 * fields. Clicks on the search bar go to goToAddressPicker through a debouncing listener. The
 * search bar is looked up once and serves both as the addressIndicator field and as the click
 * target kept for unbind. unbind nulls the four fields, removes the listener, and throws if called
 * a second time.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.core.ui.TooltipView;
import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.widget.ConfirmLocationView;
import taxi.tap30.passenger.ui.widget.MapPinView;
import taxi.tap30.passenger.ui.widget.SearchBar;

public class PickLocationController_ViewBinding implements Unbinder {
  private PickLocationController target;

  private View addressIndicatorView;

  @UiThread
  public PickLocationController_ViewBinding(final PickLocationController target, View source) {
    this.target = target;

    View view;
    target.confirmLocationView = Utils.findRequiredViewAsType(source, R.id.confirmlocationview_picklocation, "field 'confirmLocationView'", ConfirmLocationView.class);
    target.mapPinView = Utils.findRequiredViewAsType(source, R.id.mappinview_picklocation, "field 'mapPinView'", MapPinView.class);
    // The string names both the field and the method, so an error for a missing view reports which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.addressindicator_picklocation, "field 'addressIndicator' and method 'goToAddressPicker$tap30_passenger_2_15_0_productionDefaultPlay'");
    // castView checks that the view found above is a SearchBar before it is stored.
    target.addressIndicator = Utils.castView(view, R.id.addressindicator_picklocation, "field 'addressIndicator'", SearchBar.class);
    addressIndicatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToAddressPicker$tap30_passenger_2_15_0_productionDefaultPlay();
      }
    });
    target.tooltipView = Utils.findRequiredViewAsType(source, R.id.tooltip_view, "field 'tooltipView'", TooltipView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickLocationController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmLocationView = null;
    target.mapPinView = null;
    target.addressIndicator = null;
    target.tooltipView = null;

    // Clearing the listener releases the anonymous class that holds the controller.
    addressIndicatorView.setOnClickListener(null);
    addressIndicatorView = null;
  }
}
