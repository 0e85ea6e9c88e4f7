/*
 * Binds a DriverInfoController's view fields to the views with matching ids inside a given root
 * view, and wires three of those views' clicks to controller methods. The constructor does all the
 * lookups and listener setup in one pass. unbind() later undoes it: it nulls every field it set on
 * the controller and removes the three click listeners. unbind() may run only once per binding; a
 * second call throws.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.widget.DriverPlateView;

public final class DriverInfoController_ViewBinding implements Unbinder {
  /**
   * Controller being bound; set to null by unbind() so that a repeated unbind() can be detected.
   */
  private DriverInfoController target;

  /**
   * Views that have click listeners are kept here so unbind() can remove those listeners, because
   * callDriverView and openBottomSheetView are never stored on the controller.
   */
  private View testCallContainerView;

  private View callDriverView;

  private View openBottomSheetView;

  public DriverInfoController_ViewBinding(final DriverInfoController target, View source) {
    this.target = target;

    View view;
    // Each lookup searches the source view by id and returns it as the requested type; the text
    // argument names the controller field or method that depends on that view.
    target.driverPlate = ViewFinder.INSTANCE.findRequiredViewAsType(source, R.id.driver_plate, "field 'driverPlate'", DriverPlateView.class);
    target.callDriverTextview = ViewFinder.INSTANCE.findRequiredViewAsType(source, R.id.textview_driver_info_calldriver, "field 'callDriverTextview'", TextView.class);
    target.driverName = ViewFinder.INSTANCE.findRequiredViewAsType(source, R.id.textview_driver_info_driver_name, "field 'driverName'", TextView.class);
    target.driverCarName = ViewFinder.INSTANCE.findRequiredViewAsType(source, R.id.textview_driver_info_driver_car, "field 'driverCarName'", TextView.class);
    target.driverAvatar = ViewFinder.INSTANCE.findRequiredViewAsType(source, R.id.imageview_driver_avatar, "field 'driverAvatar'", ImageView.class);
    target.callActionImage = ViewFinder.INSTANCE.findRequiredViewAsType(source, R.id.imageview_driverinfo_actionimage, "field 'callActionImage'", ImageView.class);
    target.divider = ViewFinder.INSTANCE.findRequiredView(source, R.id.view_driverinfo_divider, "field 'divider'");
    target.cancelRideContainer = ViewFinder.INSTANCE.findRequiredViewAsType(source, R.id.viewgroup_cancel_ride, "field 'cancelRideContainer'", ViewGroup.class);
    // This one view is both a field (testCallContainer) and a click target, so it is looked up
    // once as a plain View and then cast for the field.
    view = ViewFinder.INSTANCE.findRequiredView(source, R.id.viewgroup_call_driver_anonymous, "field 'testCallContainer' and method 'anonymousCallDriver$tap30_passenger_2_15_0_productionDefaultPlay'");
    target.testCallContainer = ViewFinder.INSTANCE.castView(view, R.id.viewgroup_call_driver_anonymous, "field 'testCallContainer'", ViewGroup.class);
    testCallContainerView = view;
    // The listener captures the final constructor parameter, not this.target, so it keeps a
    // reference to the controller until unbind() removes it.
    view.setOnClickListener(new ViewFinder.ClickListener() {
      @Override
      public void doClick(View v) {
        target.anonymousCallDriver$tap30_passenger_2_15_0_productionDefaultPlay();
      }
    });
    target.testCallContainerDivider = ViewFinder.INSTANCE.findRequiredView(source, R.id.view_driverinfo_divider_test, "field 'testCallContainerDivider'");
    target.anonymousImageView = ViewFinder.INSTANCE.findRequiredViewAsType(source, R.id.imageview_driverinfo_anonymous, "field 'anonymousImageView'", ImageView.class);
    target.anonymousTextView = ViewFinder.INSTANCE.findRequiredViewAsType(source, R.id.textview_driverinfo_anonymous, "field 'anonymousTextView'", TextView.class);
    target.cancelRideLoadingProgressbar = ViewFinder.INSTANCE.findRequiredViewAsType(source, R.id.cancelRideLoadingProgressbar, "field 'cancelRideLoadingProgressbar'", MaterialProgressBar.class);
    target.cancelRideImageView = ViewFinder.INSTANCE.findRequiredViewAsType(source, R.id.cancelRideImageView, "field 'cancelRideImageView'", ImageView.class);
    // This container is only a click target; no controller field receives it, so callDriverView is
    // the only remaining reference used to detach it.
    view = ViewFinder.INSTANCE.findRequiredView(source, R.id.viewgroup_call_driver, "method 'callDriver$tap30_passenger_2_15_0_productionDefaultPlay'");
    callDriverView = view;
    view.setOnClickListener(new ViewFinder.ClickListener() {
      @Override
      public void doClick(View v) {
        target.callDriver$tap30_passenger_2_15_0_productionDefaultPlay();
      }
    });
    // Tapping anywhere on the driver info container calls openBottomSheet on the controller.
    view = ViewFinder.INSTANCE.findRequiredView(source, R.id.linearlayout_driverinfo_container, "method 'openBottomSheet$tap30_passenger_2_15_0_productionDefaultPlay'");
    openBottomSheetView = view;
    view.setOnClickListener(new ViewFinder.ClickListener() {
      @Override
      public void doClick(View v) {
        target.openBottomSheet$tap30_passenger_2_15_0_productionDefaultPlay();
      }
    });
  }

  @Override
  public void unbind() {
    DriverInfoController target = this.target;
    // The field is cleared before any other work, so a second unbind() fails here instead of
    // nulling fields or dereferencing already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the controller's references to the bound views; the controller must not
    // touch them after unbind().
    target.driverPlate = null;
    target.callDriverTextview = null;
    target.driverName = null;
    target.driverCarName = null;
    target.driverAvatar = null;
    target.callActionImage = null;
    target.divider = null;
    target.cancelRideContainer = null;
    target.testCallContainer = null;
    target.testCallContainerDivider = null;
    target.anonymousImageView = null;
    target.anonymousTextView = null;
    target.cancelRideLoadingProgressbar = null;
    target.cancelRideImageView = null;

    // Listeners are removed before dropping the views because each listener holds the controller
    // and would otherwise stay reachable from the view.
    testCallContainerView.setOnClickListener(null);
    testCallContainerView = null;
    callDriverView.setOnClickListener(null);
    callDriverView = null;
    openBottomSheetView.setOnClickListener(null);
    openBottomSheetView = null;
  }
}
