/*
 * Binds the message text and update button of the Play services screen and attaches debounced
 * click handlers to its confirm and close-app buttons. The close-app button has no field on the
 * controller, so its view is reachable only through closeAppButtonView, which unbind needs to
 * detach the listener. A second unbind throws because target is cleared on the first.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class UpdateGooglePlayServiceController_ViewBinding implements Unbinder {
  private UpdateGooglePlayServiceController target;

  private View confirmButtonView;

  private View closeAppButtonView;

  public UpdateGooglePlayServiceController_ViewBinding(final UpdateGooglePlayServiceController target,
      View source) {
    this.target = target;

    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.textview_googleplayservice_message, "field 'messageTextView'", TextView.class);
    View view;
    // The confirm view is found once and then both cast into the updateButton field and given the
    // click handler, so the error description names the field and the method.
    view = Utils.findRequiredView(source, R.id.button_update_googleplayservice_confirm, "field 'updateButton' and method 'onConfirmUpdateClicked'");
    target.updateButton = Utils.castView(view, R.id.button_update_googleplayservice_confirm, "field 'updateButton'", Button.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onConfirmUpdateClicked();
      }
    });
    // The description names only the method, since this view is looked up purely to attach the
    // click handler.
    view = Utils.findRequiredView(source, R.id.button_googleplayservice_closeapp, "method 'onCloseAppClicked'");
    closeAppButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseAppClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateGooglePlayServiceController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTextView = null;
    target.updateButton = null;

    // After the fields are nulled, both listeners are removed so neither button keeps a reference
    // to the controller.
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    closeAppButtonView.setOnClickListener(null);
    closeAppButtonView = null;
  }
}
