/*
 * Binds LoadableButton's progressBar field to the child view with id progressbar_loadable_button
 * and clears it on unbind; the one-argument constructor searches the target view itself.
 */
package taxi.tap30.passenger.ui.widget;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public class LoadableButton_ViewBinding implements Unbinder {
  public LoadableButton target;

  public LoadableButton_ViewBinding(LoadableButton target) {
    this(target, target);
  }

  public LoadableButton_ViewBinding(LoadableButton target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_loadable_button, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LoadableButton target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
