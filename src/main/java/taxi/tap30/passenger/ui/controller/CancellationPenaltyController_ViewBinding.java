/*
 * Binds the penalty screen's three text views into the controller and routes taps on the link text
 * and the OK button to onUrlClick and onOkButtonClick. The two clickable views are kept here so
 * unbind can detach their listeners after nulling the controller's fields.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class CancellationPenaltyController_ViewBinding implements Unbinder {
  public CancellationPenaltyController target;

  public View urlView;

  public View okButtonView;

  public CancellationPenaltyController_ViewBinding(final CancellationPenaltyController target,
      View source) {
    this.target = target;

    View view;
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_penalty_description, "field 'descriptionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textview_penalty_url, "field 'urlTextView' and method 'onUrlClick'");
    target.urlTextView = Utils.castView(view, R.id.textview_penalty_url, "field 'urlTextView'", TextView.class);
    urlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onUrlClick();
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_penalty_title, "field 'titleTextView'", TextView.class);
    // The OK button has no field on the controller; it is looked up only to attach the listener,
    // and okButtonView is the sole reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.button_penalty_ok, "method 'onOkButtonClick'");
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOkButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    CancellationPenaltyController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionTextView = null;
    target.urlTextView = null;
    target.titleTextView = null;

    // Detaching the listeners stops taps on the still-alive views from calling into a controller
    // whose views are gone.
    urlView.setOnClickListener(null);
    urlView = null;
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
