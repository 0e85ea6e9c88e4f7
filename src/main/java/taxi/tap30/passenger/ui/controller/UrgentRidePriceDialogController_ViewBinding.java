/*
 * Binds the urgent-ride price dialog. The old and new price text views are assigned onto the
 * controller. The reject button, the root layout and the submit button each get a debounced
 * listener that calls onRejectClicked, onBackClicked and onMakeUrgentClicked respectively. unbind
 * clears the two text fields and the three listeners once, and calling it a second time throws.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class UrgentRidePriceDialogController_ViewBinding implements Unbinder {
  public UrgentRidePriceDialogController target;

  public View rejectButtonView;

  public View rootLayoutView;

  public View submitButtonView;

  public UrgentRidePriceDialogController_ViewBinding(final UrgentRidePriceDialogController target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or is not a TextView.
    target.oldPriceTextView = Utils.findRequiredViewAsType(source, R.id.urgentRidePriceOldPriceText, "field 'oldPriceTextView'", TextView.class);
    target.newPriceTextView = Utils.findRequiredViewAsType(source, R.id.urgentRidePriceNewPriceText, "field 'newPriceTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.urgentRidePriceRejectButton, "method 'onRejectClicked'");
    rejectButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRejectClicked();
      }
    });
    // The whole root layout is clickable and routes to onBackClicked. A tap that no clickable
    // child takes is therefore handled as a back action.
    view = Utils.findRequiredView(source, R.id.layout_urgentrideprice, "method 'onBackClicked'");
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.urgentRidePriceSubmitButton, "method 'onMakeUrgentClicked'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMakeUrgentClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UrgentRidePriceDialogController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldPriceTextView = null;
    target.newPriceTextView = null;

    rejectButtonView.setOnClickListener(null);
    rejectButtonView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
