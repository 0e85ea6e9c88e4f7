/*
 * Connects AnonymousCallCreditController to its layout: six views go into fields, the request
 * button is both a field and a click target, and the back and increase-credit buttons are only
 * click targets. Every click is routed through a DebouncingOnClickListener, which suppresses
 * repeated taps in quick succession, to the matching controller method. unbind clears the fields,
 * removes the three listeners and drops the stored views.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.widget.LoadableButton;

public final class AnonymousCallCreditController_ViewBinding implements Unbinder {
  private AnonymousCallCreditController target;

  /**
   * The three View fields are kept only so that unbind can remove their click listeners.
   */
  private View requestButtonView;

  private View backButtonView;

  private View increaseCreditButtonView;

  public AnonymousCallCreditController_ViewBinding(final AnonymousCallCreditController target, View source) {
    this.target = target;

    View view;
    target.anonymousCostTextView = Utils.findRequiredViewAsType(source, R.id.textview_ac_accost, "field 'anonymousCostTextView'", TextView.class);
    target.creditTextView = Utils.findRequiredViewAsType(source, R.id.textview_ac_credit, "field 'creditTextView'", TextView.class);
    target.rideCostTextView = Utils.findRequiredViewAsType(source, R.id.textview_ac_ridecost, "field 'rideCostTextView'", TextView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.textview_ac_message, "field 'messageTextView'", TextView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_ac_title, "field 'titleTextView'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout_ac_root, "field 'rootLayout'", ConstraintLayout.class);
    // The view is fetched once as a plain View for the listener, then cast to LoadableButton for
    // the field; the cast throws if the view is not a LoadableButton.
    view = Utils.findRequiredView(source, R.id.btn_request_ride_no_ac, "field 'requestButton' and method 'onIngoreAnonymousCallClicked'");
    target.requestButton = Utils.castView(view, R.id.btn_request_ride_no_ac, "field 'requestButton'", LoadableButton.class);
    requestButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onIngoreAnonymousCallClicked();
      }
    });
    // The back button is not stored in the controller; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_ac_back, "method 'onBackClicked'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ac_increase_credit, "method 'onIncreaseCreditClicked'");
    increaseCreditButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onIncreaseCreditClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AnonymousCallCreditController target = this.target;
    // Unbinding works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.anonymousCostTextView = null;
    target.creditTextView = null;
    target.rideCostTextView = null;
    target.messageTextView = null;
    target.titleTextView = null;
    target.rootLayout = null;
    target.requestButton = null;

    // Removing the listeners stops these views from keeping references, through the listeners, to
    // the controller.
    requestButtonView.setOnClickListener(null);
    requestButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    increaseCreditButtonView.setOnClickListener(null);
    increaseCreditButtonView = null;
  }
}
