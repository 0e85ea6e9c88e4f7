/*
 * Binds the single container ViewGroup of a LoggedInController from the view with id
 * framelayout_logged_in_container, and clears it on unbind, which throws IllegalStateException if
 * called a second time.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class LoggedInController_ViewBinding implements Unbinder {
  public LoggedInController target;

  public LoggedInController_ViewBinding(LoggedInController target, View source) {
    this.target = target;

    // Cast only to ViewGroup, so any layout type works here.
    target.container = Utils.findRequiredViewAsType(source, R.id.framelayout_logged_in_container, "field 'container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    LoggedInController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
