/*
 * Attaches a debounced click listener to the remove button that calls onRemoveClicked on the
 * SharePrileRaSettingScreen. On unbind it detaches the listener and drops the references; a second
 * unbind throws IllegalStateException.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class SharePrileRaSettingScreen_ViewBinding implements Unbinder {
  public SharePrileRaSettingScreen target;

  public View removeButton;

  public SharePrileRaSettingScreen_ViewBinding(
      final SharePrileRaSettingScreen target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_shareridesetting_remove, "method 'onRemoveClicked'");
    removeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRemoveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Here target is the field itself, not a local copy, so clearing it is what makes a repeated
    // call fail this null check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    removeButton.setOnClickListener(null);
    removeButton = null;
  }
}
