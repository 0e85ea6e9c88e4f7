/*
 * Wires OptionalUpdateController's layout to it. The message TextView goes into messageTextView,
 * and the remind-me-later and confirm buttons call onLaterClicked and onUpdateClicked through
 * debouncing listeners. Both buttons are kept in fields so unbind can remove their listeners and
 * drop the reference to the controller.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class OptionalUpdateController_ViewBinding implements Unbinder {
  private OptionalUpdateController target;

  private View confirmView;

  private View remindMeLaterView;

  @UiThread
  public OptionalUpdateController_ViewBinding(final OptionalUpdateController target, View source) {
    this.target = target;

    View view;
    // The string names the field in the error raised when the id is missing or the view is not a
    // TextView.
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.textview_update_message, "field 'messageTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_update_remind_me_later, "method 'onLaterClicked'");
    remindMeLaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLaterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_update_confirm, "method 'onUpdateClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionalUpdateController target = this.target;
    // A second unbind throws instead of running twice, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTextView = null;

    // Removing the listeners drops the anonymous classes that hold the final target, so the views
    // no longer reach the controller.
    remindMeLaterView.setOnClickListener(null);
    remindMeLaterView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
