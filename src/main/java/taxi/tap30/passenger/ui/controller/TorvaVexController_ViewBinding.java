/*
 * Fills thirteen view fields of TorvaVexController from the layout and routes clicks through
 * debouncing listeners to five handler methods. The ride request and booking buttons are each
 * looked up once and serve as both field and click target. Three credit views all call
 * onCreditNotSufficeClicked. unbind nulls the thirteen fields, then removes each listener and
 * drops the stored view, and it throws if the bindings were already cleared.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import taxi.tap30.core.ui.BubbleView;
import taxi.tap30.core.ui.ShadowLayout;
import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.widget.LoadableButton;
import taxi.tap30.passenger.ui.widget.LoadableImageButton;
import taxi.tap30.passenger.ui.widget.SuggestedPickUpView;
import taxi.tap30.passenger.ui.widget.productinformation.ConfirmTripView;
import taxi.tap30.passenger.ui.widget.productinformation.SurgePricingInfoView;

/**
 * Binds TorvaVexController's views and its seven click targets. Each click target is kept in a
 * field here so unbind can remove its listener.
 */
public final class TorvaVexController_ViewBinding implements Unbinder {
  private TorvaVexController target;

  /**
   * Same view as target.rideRequestButton, kept untyped only so unbind can remove its listener.
   */
  private View rideRequestView;

  private View bookingView;

  /**
   * Click target for onNextDestinationButtonClicked. It is a different view from the
   * nextDestination ShadowLayout field bound in the constructor.
   */
  private View nextDestinationView;

  /**
   * This view and the next two share onCreditNotSufficeClicked, so a tap on any of them has the
   * same effect.
   */
  private View creditConditionContainerView;

  private View creditNotSufficeLayoutView;

  private View currentCreditLayoutView;

  /**
   * Bound to the next-destination text view, but its click calls onAddDestClicked, not
   * onNextDestinationButtonClicked.
   */
  private View addDestinationView;

  @UiThread
  public TorvaVexController_ViewBinding(final TorvaVexController target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_torvavex, "field 'progressBar'", MaterialProgressBar.class);
    // Found without a type check. Its id differs from that of creditNotSufficeLayoutView, which is
    // only a click target.
    target.creditNotSufficeView = Utils.findRequiredView(source, R.id.credit_not_suffice_layout_credit_layout_text_view, "field 'creditNotSufficeView'");
    target.surgePricingInfoView = Utils.findRequiredViewAsType(source, R.id.surge_pricing_info_view, "field 'surgePricingInfoView'", SurgePricingInfoView.class);
    target.confirmTripView = Utils.findRequiredViewAsType(source, R.id.confirmtripview_torvavex, "field 'confirmTripView'", ConfirmTripView.class);
    target.rootElement = Utils.findRequiredViewAsType(source, R.id.framelayout_torvavex_root, "field 'rootElement'", FrameLayout.class);
    // One lookup serves both the field and the click handler, so the listener sits on the
    // LoadableButton itself.
    view = Utils.findRequiredView(source, R.id.button_confirmtrip_riderequest, "field 'rideRequestButton' and method 'onRideRequestButtonClicked$tap30_passenger_2_15_0_productionDefaultPlay'");
    target.rideRequestButton = Utils.castView(view, R.id.button_confirmtrip_riderequest, "field 'rideRequestButton'", LoadableButton.class);
    rideRequestView = view;
    // DebouncingOnClickListener ignores a tap that follows another too closely, so quick repeated
    // taps do not each call the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRideRequestButtonClicked$tap30_passenger_2_15_0_productionDefaultPlay();
      }
    });
    target.prebookBalloon = Utils.findRequiredViewAsType(source, R.id.prebook_balloon, "field 'prebookBalloon'", BubbleView.class);
    view = Utils.findRequiredView(source, R.id.button_torvavex_booking, "field 'bookingButton' and method 'onBookingClicked'");
    // castView checks the type of the view already found instead of looking it up again.
    target.bookingButton = Utils.castView(view, R.id.button_torvavex_booking, "field 'bookingButton'", LoadableImageButton.class);
    bookingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBookingClicked();
      }
    });
    target.creditProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_credit, "field 'creditProgressBar'", ProgressBar.class);
    target.creditArrowImageView = Utils.findRequiredViewAsType(source, R.id.credit_not_suffice_layout_credit_layout_image_view, "field 'creditArrowImageView'", ImageView.class);
    target.nextDestination = Utils.findRequiredViewAsType(source, R.id.sl_nextdestination, "field 'nextDestination'", ShadowLayout.class);
    // backIcon gets no listener here; only its reference is bound.
    target.backIcon = Utils.findRequiredView(source, R.id.ic_back, "field 'backIcon'");
    target.suggestedPickupView = Utils.findRequiredViewAsType(source, R.id.suggestedpickupview_torvavex, "field 'suggestedPickupView'", SuggestedPickUpView.class);
    view = Utils.findRequiredView(source, R.id.linearlayout_torvavex_nextdestination, "method 'onNextDestinationButtonClicked$tap30_passenger_2_15_0_productionDefaultPlay'");
    nextDestinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextDestinationButtonClicked$tap30_passenger_2_15_0_productionDefaultPlay();
      }
    });
    // This id and the next two are separate views, and all three route to
    // onCreditNotSufficeClicked.
    view = Utils.findRequiredView(source, R.id.layout_creditconditioncontainer, "method 'onCreditNotSufficeClicked$tap30_passenger_2_15_0_productionDefaultPlay'");
    creditConditionContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreditNotSufficeClicked$tap30_passenger_2_15_0_productionDefaultPlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.creditnotsufficelayout_credit, "method 'onCreditNotSufficeClicked$tap30_passenger_2_15_0_productionDefaultPlay'");
    creditNotSufficeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreditNotSufficeClicked$tap30_passenger_2_15_0_productionDefaultPlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.currentcreditlayout_credit, "method 'onCreditNotSufficeClicked$tap30_passenger_2_15_0_productionDefaultPlay'");
    currentCreditLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreditNotSufficeClicked$tap30_passenger_2_15_0_productionDefaultPlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_torvavex_nextdestination, "method 'onAddDestClicked$tap30_passenger_2_15_0_productionDefaultPlay'");
    addDestinationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddDestClicked$tap30_passenger_2_15_0_productionDefaultPlay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TorvaVexController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws instead of dereferencing views that were already
    // nulled.
    this.target = null;

    target.progressBar = null;
    target.creditNotSufficeView = null;
    target.surgePricingInfoView = null;
    target.confirmTripView = null;
    target.rootElement = null;
    target.rideRequestButton = null;
    target.prebookBalloon = null;
    target.bookingButton = null;
    target.creditProgressBar = null;
    target.creditArrowImageView = null;
    target.nextDestination = null;
    target.backIcon = null;
    target.suggestedPickupView = null;

    // Removing the listeners drops the anonymous classes that hold the controller; each stored
    // view is then set to null.
    rideRequestView.setOnClickListener(null);
    rideRequestView = null;
    bookingView.setOnClickListener(null);
    bookingView = null;
    nextDestinationView.setOnClickListener(null);
    nextDestinationView = null;
    creditConditionContainerView.setOnClickListener(null);
    creditConditionContainerView = null;
    creditNotSufficeLayoutView.setOnClickListener(null);
    creditNotSufficeLayoutView = null;
    currentCreditLayoutView.setOnClickListener(null);
    currentCreditLayoutView = null;
    addDestinationView.setOnClickListener(null);
    addDestinationView = null;
  }
}
