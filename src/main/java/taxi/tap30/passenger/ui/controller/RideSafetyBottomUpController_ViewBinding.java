/*
 * Wires five views of the ride safety bottom-up screen to handler methods on
 * RideSafetyBottomUpController, each through a DebouncingOnClickListener. It also stores the SOS
 * view in the controller's sosButton field. The binding keeps its own reference to every clicked
 * view so that unbind can detach the listeners and then drop the references. unbind throws if
 * called twice.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import taxi.tap30.passenger.play.R;

public final class RideSafetyBottomUpController_ViewBinding implements Unbinder {
  public RideSafetyBottomUpController target;

  /**
   * Held here rather than on the controller so unbind can remove the click listener. The other
   * four View fields serve the same purpose.
   */
  public View sosView;

  public View backgroundView;

  public View supportView;

  public View shareRideView;

  public View educationView;

  public RideSafetyBottomUpController_ViewBinding(final RideSafetyBottomUpController target,
      View source) {
    this.target = target;

    View view;
    // The SOS view is looked up once and used both as the field value and as the click source.
    // castView then checks that it is a MaterialButton.
    view = Utils.findRequiredView(source, R.id.button_ridesafetybottomup_sos, "field 'sosButton' and method 'onSosClicked'");
    target.sosButton = Utils.castView(view, R.id.button_ridesafetybottomup_sos, "field 'sosButton'", MaterialButton.class);
    sosView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click's re-enable is
    // still pending on the main thread. That flag is shared by all such listeners, so quick taps
    // on two of these views run only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSosClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_ridesafetybottomup_background, "method 'onBackgroundClicked'");
    backgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackgroundClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_ridesafetybottomup_support, "method 'onCallSupportClicked'");
    supportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCallSupportClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_ridesafetybottomup_sharerideoverlay, "method 'onShareRideClicked'");
    shareRideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShareRideClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_ridesafetybottomup_educationoverlay, "method 'onEducationClicked'");
    educationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEducationClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RideSafetyBottomUpController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sosButton = null;

    sosView.setOnClickListener(null);
    sosView = null;
    backgroundView.setOnClickListener(null);
    backgroundView = null;
    supportView.setOnClickListener(null);
    supportView = null;
    shareRideView.setOnClickListener(null);
    shareRideView = null;
    educationView.setOnClickListener(null);
    educationView = null;
  }
}
