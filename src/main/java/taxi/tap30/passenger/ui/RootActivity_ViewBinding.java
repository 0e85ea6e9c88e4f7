/*
 * Binds the activity's required container view, looked up from the activity's window decor view,
 * into the activity's field; unbind clears that field and the stored activity, so a second unbind
 * throws.
 */
package taxi.tap30.passenger.ui;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class RootActivity_ViewBinding implements Unbinder {
  private RootActivity activity;

  public RootActivity_ViewBinding(RootActivity activity) {
    // The lookup searches the whole decor view, so the content view must already be set or this
    // required lookup throws.
    this(activity, activity.getWindow().getDecorView());
  }

  public RootActivity_ViewBinding(RootActivity activity, View view) {
    this.activity = activity;

    activity.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    RootActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.container = null;
  }
}
