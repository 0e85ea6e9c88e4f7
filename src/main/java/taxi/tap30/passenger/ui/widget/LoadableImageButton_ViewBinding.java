/*
 * Sets the progressBar field of a LoadableImageButton from the child view with id
 * progressbar_loadable_button, and sets it back to null on unbind. When only one argument is
 * given, the target itself is searched.
 */
package taxi.tap30.passenger.ui.widget;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class LoadableImageButton_ViewBinding implements Unbinder {
  public LoadableImageButton target;

  public LoadableImageButton_ViewBinding(LoadableImageButton target) {
    this(target, target);
  }

  public LoadableImageButton_ViewBinding(LoadableImageButton target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_loadable_button, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LoadableImageButton target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
