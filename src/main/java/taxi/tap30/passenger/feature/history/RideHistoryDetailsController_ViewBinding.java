/*
 * Binds a ride history detail screen's views into its controller and wires two buttons to the
 * controller's click handlers. The constructor finds each view by resource id inside source and
 * assigns the typed views to target fields. For the send-receipt and ride-report buttons it
 * attaches debouncing listeners that call onSendReceiptClicked and onRideTicketClicked. Both
 * button views are also kept in fields of this binding, so unbind can detach their listeners after
 * nulling the target's fields. The constructor must run before unbind, and unbind works only once.
 */
package taxi.tap30.passenger.feature.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import taxi.tap30.core.ui.PrimaryButton;
import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.widget.DriverPlateNumberView;
import taxi.tap30.passenger.ui.widget.DriverPlateView;

public final class RideHistoryDetailsController_ViewBinding implements Unbinder {
  /**
   * Holds the controller until unbind. It is nulled there so a repeat unbind is caught.
   */
  public RideHistoryDetailsController target;

  /**
   * The controller has no field for the ride-report button, only a click method. This reference is
   * therefore the only way unbind can reach the view to remove its listener.
   */
  public View rideReportView;

  /**
   * This is the same view as target.sendReceiptButton. It is held here so its listener can still
   * be cleared after unbind nulls that field.
   */
  public View sendReceiptView;

  /**
   * target is final so the anonymous click listeners below can capture it.
   */
  public RideHistoryDetailsController_ViewBinding(final RideHistoryDetailsController target,
      View source) {
    this.target = target;

    // Reused for both button lookups. Each lookup is stored in its own field before the variable
    // is overwritten.
    View view;
    // Each required lookup throws, naming the field in the message, if the id is not found inside
    // source.
    target.serviceCategoryTextView = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_servicecategory, "field 'serviceCategoryTextView'", TextView.class);
    target.rideIdTextView = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_rideid, "field 'rideIdTextView'", TextView.class);
    target.rideHistoryItems = Utils.findRequiredViewAsType(source, R.id.rideHistoryItems, "field 'rideHistoryItems'", RecyclerView.class);
    target.rateTextView = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_rate, "field 'rateTextView'", TextView.class);
    target.paymentMethodTextView = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_paymentmethod, "field 'paymentMethodTextView'", TextView.class);
    target.passengerShareTitle = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_passengershare_title, "field 'passengerShareTitle'", TextView.class);
    target.passengerShareValue = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_passengershare, "field 'passengerShareValue'", TextView.class);
    target.passengerShareUnit = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_passengershare_unit, "field 'passengerShareUnit'", TextView.class);
    target.driverPlateView = Utils.findRequiredViewAsType(source, R.id.driverplate_ridehistorydetails, "field 'driverPlateView'", DriverPlateView.class);
    target.rideHistoryDriverPlateNumber = Utils.findRequiredViewAsType(source, R.id.rideHistoryDriverPlateNumber, "field 'rideHistoryDriverPlateNumber'", DriverPlateNumberView.class);
    target.driverNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_drivername, "field 'driverNameTextView'", TextView.class);
    target.carNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_car, "field 'carNameTextView'", TextView.class);
    target.driverAvatar = Utils.findRequiredViewAsType(source, R.id.imageview_ridehistorydetails_driveravatar, "field 'driverAvatar'", ImageView.class);
    target.fancyToolbar = Utils.findRequiredViewAsType(source, R.id.fancytoolbar_ridehistorydetails, "field 'fancyToolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_ridehistorydetails_loading, "field 'progressBar'", MaterialProgressBar.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.itineraryViewGroup = Utils.findRequiredViewAsType(source, R.id.linearlayout_ridehistorydetails_itinerary, "field 'itineraryViewGroup'", LinearLayout.class);
    target.dateTimeTextView = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_datetime, "field 'dateTimeTextView'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_ridehistorydetails_root, "field 'rootLayout'", LinearLayout.class);
    // The description names both a field and a method because this single view is both injected
    // and clicked. That text appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.button_ridehistorydetails_sendreceipt, "field 'sendReceiptButton' and method 'onSendReceiptClicked'");
    // castView checks that the found view is a PrimaryButton and throws with the field description
    // if it is not.
    target.sendReceiptButton = Utils.castView(view, R.id.button_ridehistorydetails_sendreceipt, "field 'sendReceiptButton'", PrimaryButton.class);
    sendReceiptView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls
    // onSendReceiptClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSendReceiptClicked();
      }
    });
    // Only the click method is bound for this id. No target field receives the view.
    view = Utils.findRequiredView(source, R.id.button_ridehistorydetails_ridereport, "method 'onRideTicketClicked'");
    rideReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRideTicketClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local so the field can be nulled first while the fields below are still
    // cleared.
    RideHistoryDetailsController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned on the controller is nulled here.
    target.serviceCategoryTextView = null;
    target.rideIdTextView = null;
    target.rideHistoryItems = null;
    target.rateTextView = null;
    target.paymentMethodTextView = null;
    target.passengerShareTitle = null;
    target.passengerShareValue = null;
    target.passengerShareUnit = null;
    target.driverPlateView = null;
    target.rideHistoryDriverPlateNumber = null;
    target.driverNameTextView = null;
    target.carNameTextView = null;
    target.driverAvatar = null;
    target.fancyToolbar = null;
    target.progressBar = null;
    target.loadingView = null;
    target.itineraryViewGroup = null;
    target.dateTimeTextView = null;
    target.rootLayout = null;
    target.sendReceiptButton = null;

    // The anonymous listeners capture target. Removing them keeps the views from holding the
    // controller after unbind. This needs the two kept view fields, because sendReceiptButton is
    // already null by this point.
    sendReceiptView.setOnClickListener(null);
    sendReceiptView = null;
    rideReportView.setOnClickListener(null);
    rideReportView = null;
  }
}
