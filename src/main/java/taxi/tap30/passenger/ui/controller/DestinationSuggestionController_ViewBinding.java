/*
 * Stores DestinationSuggestionController's three views in its fields by id and routes back-button
 * taps to it; unbind reverses both.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.widget.DestinationSuggestionView;

/**
 * Binds the suggestion view and the two progress bars, and wires the back button to a debounced
 * onBackPress.
 */
public final class DestinationSuggestionController_ViewBinding implements Unbinder {
  private DestinationSuggestionController target;

  /**
   * Kept only so that unbind can remove the back button's listener.
   */
  private View backIconView;

  public DestinationSuggestionController_ViewBinding(final DestinationSuggestionController target, View source) {
    this.target = target;

    View view;
    target.suggestionView = Utils.findRequiredViewAsType(source, R.id.destinationSuggestionView, "field 'suggestionView'", DestinationSuggestionView.class);
    // The two progress bars must both exist in the layout as MaterialProgressBar, or binding
    // throws.
    target.leftProgressBar = Utils.findRequiredViewAsType(source, R.id.left_material_progressbar, "field 'leftProgressBar'", MaterialProgressBar.class);
    target.rightProgressBar = Utils.findRequiredViewAsType(source, R.id.right_material_progressbar, "field 'rightProgressBar'", MaterialProgressBar.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackPress'");
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackPress();
      }
    });
  }

  @Override
  public void unbind() {
    DestinationSuggestionController target = this.target;
    // Unbinding works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suggestionView = null;
    target.leftProgressBar = null;
    target.rightProgressBar = null;

    // Removes the listener and drops the view so neither keeps a reference to the controller.
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
