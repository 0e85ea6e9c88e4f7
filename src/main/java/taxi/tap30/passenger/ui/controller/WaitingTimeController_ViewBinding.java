/*
 * Binds the waiting-time screen to WaitingTimeController. The hour and minute NumberPickers,
 * toolbar, separator, picker container, confirm button and root layout are assigned onto the
 * controller. Only the confirm button gets a click listener, and it calls confirmWaitingTime.
 * unbind sets the same seven fields to null and removes that listener, throwing if the bindings
 * were already cleared.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.core.ui.PrimaryButton;
import taxi.tap30.passenger.play.R;

public final class WaitingTimeController_ViewBinding implements Unbinder {
  public WaitingTimeController target;

  public View confirmButtonView;

  public WaitingTimeController_ViewBinding(final WaitingTimeController target, View source) {
    this.target = target;

    View view;
    target.hourPicker = Utils.findRequiredViewAsType(source, R.id.materialnumberpicker_waitingtime_hourspecifier, "field 'hourPicker'", NumberPicker.class);
    target.minutePicker = Utils.findRequiredViewAsType(source, R.id.materialnumberpicker_waitingtime_minutespecifier, "field 'minutePicker'", NumberPicker.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.fancytoolbar_waitingtime, "field 'toolbar'", Toolbar.class);
    // The separator and the container are fetched with findRequiredView and no type check, so they
    // are assigned as plain Views whatever class the layout uses.
    target.numberPickersSeparator = Utils.findRequiredView(source, R.id.linearlayout_waitingtime_numberpickersseparator, "field 'numberPickersSeparator'");
    target.numberPickersContainer = Utils.findRequiredView(source, R.id.linearlayout_waitingtime_numberpickerscontainer, "field 'numberPickersContainer'");
    // The confirm button is looked up once and used both for the PrimaryButton field and for the
    // listener. castView fails if the view is not a PrimaryButton.
    view = Utils.findRequiredView(source, R.id.inRideWaitingTimeConfirm, "field 'confirmButton' and method 'confirmWaitingTime'");
    target.confirmButton = Utils.castView(view, R.id.inRideWaitingTimeConfirm, "field 'confirmButton'", PrimaryButton.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmWaitingTime();
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is kept in a local so its seven fields can be cleared after this.target is set to
    // null, which makes a repeated unbind throw.
    WaitingTimeController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hourPicker = null;
    target.minutePicker = null;
    target.toolbar = null;
    target.numberPickersSeparator = null;
    target.numberPickersContainer = null;
    target.confirmButton = null;
    target.rootLayout = null;

    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
