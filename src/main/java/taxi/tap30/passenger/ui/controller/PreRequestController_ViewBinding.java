/*
 * Binds the pre-request container ViewGroup into PreRequestController's container field and sets
 * it back to null on unbind.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class PreRequestController_ViewBinding implements Unbinder {
  private PreRequestController target;

  @UiThread
  public PreRequestController_ViewBinding(PreRequestController target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.framelayout_pre_request_container, "field 'container'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreRequestController target = this.target;
    // Calling unbind again throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
