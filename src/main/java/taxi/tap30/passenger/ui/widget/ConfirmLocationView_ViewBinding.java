/*
 * Butter Knife binding that finds the views of a ConfirmLocationView by resource id, stores them
 * in its fields and attaches two debounced click handlers. The constructor fails if any required
 * view is missing or has the wrong type. unbind nulls the target's fields and detaches both click
 * listeners. It can run only once, because a second call throws IllegalStateException.
 */
package taxi.tap30.passenger.ui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class ConfirmLocationView_ViewBinding implements Unbinder {
  public ConfirmLocationView target;

  /**
   * Confirm button, kept so that unbind can remove its click listener.
   */
  public View R1;

  /**
   * My-location button, kept so that unbind can remove its click listener.
   */
  public View R2;

  public ConfirmLocationView_ViewBinding(ConfirmLocationView target) {
    // The view itself is the root searched for its child views.
    this(target, target);
  }

  public ConfirmLocationView_ViewBinding(final ConfirmLocationView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_confirmlocation_confirm, "field 'confirmButton' and method 'onConfirmLocationClicked$tap30_passenger_3_20_0_productionDefaultOldplay'");
    target.confirmButton = Utils.castView(view, R.id.button_confirmlocation_confirm, "field 'confirmButton'", TextView.class);
    R1 = view;
    // Butter Knife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onConfirmLocationClicked$tap30_passenger_3_20_0_productionDefaultOldplay(clicked);
      }
    });
    // Clicks on this button go to onConfirmClicked..., which takes no view argument, unlike the
    // confirm handler above.
    view = Utils.findRequiredView(source, R.id.button_confirmlocation_mylocation, "field 'locationButton' and method 'onConfirmClicked$tap30_passenger_3_20_0_productionDefaultOldplay'");
    target.locationButton = Utils.castView(view, R.id.button_confirmlocation_mylocation, "field 'locationButton'", FloatingActionButton.class);
    R2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onConfirmClicked$tap30_passenger_3_20_0_productionDefaultOldplay();
      }
    });
    // These three views get no listeners, so unbind only clears their fields.
    target.preBookReminderArea = Utils.findRequiredViewAsType(source, R.id.cl_prebook_reminder_area, "field 'preBookReminderArea'", ConstraintLayout.class);
    target.preBookTimeTextView = Utils.findRequiredViewAsType(source, R.id.prebook_time_textView, "field 'preBookTimeTextView'", TextView.class);
    target.shortcutsLayout = Utils.findRequiredViewAsType(source, R.id.layout_confirmlocation_shortcuts, "field 'shortcutsLayout'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ConfirmLocationView target = this.target;
    // A repeat unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmButton = null;
    target.locationButton = null;
    target.preBookReminderArea = null;
    target.preBookTimeTextView = null;
    target.shortcutsLayout = null;

    R1.setOnClickListener(null);
    R1 = null;
    R2.setOnClickListener(null);
    R2 = null;
  }
}
