/*
 * Binds the ride-history details screen. Twenty-two views become fields of the controller,
 * covering fare lines, driver and car details, itinerary, date, tip, waiting time and loading
 * state. Two buttons get click listeners, one calling onRideTicketClicked and one calling
 * onSendReceiptClicked. The buttons are held only by the binder, which needs them in unbind to
 * remove the listeners after nulling the target's fields. Everything is looked up once in the
 * constructor against the root view passed in.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.widget.DriverPlateView;

public final class RideHistoryDetailsController_ViewBinding implements Unbinder {
  public RideHistoryDetailsController target;

  /**
   * Kept so that unbind can clear the ride-report button's listener.
   */
  public View rideReportButton;

  /**
   * Same role for the send-receipt button.
   */
  public View sendReceiptButton;

  public RideHistoryDetailsController_ViewBinding(final RideHistoryDetailsController target,
      View source) {
    this.target = target;

    // Each typed lookup fails at bind time with the quoted field name if the id is missing or the
    // view's class does not match.
    target.serviceCategoryTextView = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_servicecategory, "field 'serviceCategoryTextView'", TextView.class);
    target.rideIdTextView = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_rideid, "field 'rideIdTextView'", TextView.class);
    target.rateTextView = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_rate, "field 'rateTextView'", TextView.class);
    target.tripPriceTextView = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_tripprice, "field 'tripPriceTextView'", TextView.class);
    target.discountTextView = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_discount, "field 'discountTextView'", TextView.class);
    // Bound as a plain View with no type check, so any view type under this id is accepted.
    target.discountLayout = Utils.findRequiredView(source, R.id.rideHistoryDiscountLayout, "field 'discountLayout'");
    target.waitingTimePrice = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_waitingtimeprice, "field 'waitingTimePrice'", TextView.class);
    target.waitingTimeText = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_waitingtimetext, "field 'waitingTimeText'", TextView.class);
    target.paymentMethodTextView = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_paymentmethod, "field 'paymentMethodTextView'", TextView.class);
    target.passengerShareTextView = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_passengershare, "field 'passengerShareTextView'", TextView.class);
    // Type-checked as DriverPlateView; a plain view under this id would fail here.
    target.driverPlateView = Utils.findRequiredViewAsType(source, R.id.driverplate_ridehistorydetails, "field 'driverPlateView'", DriverPlateView.class);
    target.driverNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_drivername, "field 'driverNameTextView'", TextView.class);
    target.carNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_car, "field 'carNameTextView'", TextView.class);
    target.driverAvatar = Utils.findRequiredViewAsType(source, R.id.imageview_ridehistorydetails_driveravatar, "field 'driverAvatar'", ImageView.class);
    // Checked against the appcompat Toolbar class, so the layout's view must be that class or a
    // subclass.
    target.fancyToolbar = Utils.findRequiredViewAsType(source, R.id.fancytoolbar_ridehistorydetails, "field 'fancyToolbar'", Toolbar.class);
    // Type-checked against MaterialProgressBar from the materialprogressbar library.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_ridehistorydetails_loading, "field 'progressBar'", MaterialProgressBar.class);
    target.itineraryViewGroup = Utils.findRequiredViewAsType(source, R.id.linearlayout_ridehistorydetails_itinerary, "field 'itineraryViewGroup'", LinearLayout.class);
    target.dateTimeTextView = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_datetime, "field 'dateTimeTextView'", TextView.class);
    target.waitingTimeGroup = Utils.findRequiredViewAsType(source, R.id.linearlayout_ridehistorydetails_waitingtime, "field 'waitingTimeGroup'", LinearLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout_ridehistorydetails_root, "field 'rootLayout'", LinearLayout.class);
    target.tipTextView = Utils.findRequiredViewAsType(source, R.id.textview_ridehistorydetails_tip, "field 'tipTextView'", TextView.class);
    target.rideHistoryTipLayout = Utils.findRequiredViewAsType(source, R.id.rideHistoryTipLayout, "field 'rideHistoryTipLayout'", LinearLayout.class);
    View view;
    // Both buttons are looked up as plain views because only their clicks matter to the
    // controller.
    view = Utils.findRequiredView(source, R.id.button_ridehistorydetails_ridereport, "method 'onRideTicketClicked'");
    rideReportButton = view;
    // Debounced, so quick repeated taps are dropped instead of calling onRideTicketClicked again
    // for each one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRideTicketClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ridehistorydetails_sendreceipt, "method 'onSendReceiptClicked'");
    sendReceiptButton = view;
    // Same debouncing for onSendReceiptClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendReceiptClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RideHistoryDetailsController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binder's own target first makes any later unbind throw.
    this.target = null;

    // Fields are cleared in the order they were bound; the binder reads none of them again.
    target.serviceCategoryTextView = null;
    target.rideIdTextView = null;
    target.rateTextView = null;
    target.tripPriceTextView = null;
    target.discountTextView = null;
    target.discountLayout = null;
    target.waitingTimePrice = null;
    target.waitingTimeText = null;
    target.paymentMethodTextView = null;
    target.passengerShareTextView = null;
    target.driverPlateView = null;
    target.driverNameTextView = null;
    target.carNameTextView = null;
    target.driverAvatar = null;
    target.fancyToolbar = null;
    target.progressBar = null;
    target.itineraryViewGroup = null;
    target.dateTimeTextView = null;
    target.waitingTimeGroup = null;
    target.rootLayout = null;
    target.tipTextView = null;
    target.rideHistoryTipLayout = null;

    // Listeners are removed last, after the target's fields are null.
    rideReportButton.setOnClickListener(null);
    rideReportButton = null;
    sendReceiptButton.setOnClickListener(null);
    sendReceiptButton = null;
  }
}
