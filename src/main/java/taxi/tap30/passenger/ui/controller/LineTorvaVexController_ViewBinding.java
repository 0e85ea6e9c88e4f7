/*
 * Wires a LineTorvaVexController's view fields, click handlers and two colors from an inflated
 * view tree, and later undoes that wiring. The constructor looks up each view under source by
 * resource id and assigns it to a field of target. It keeps the four clickable views in its own
 * fields and gives each a ClickListener that calls one of target's handler methods. unbind can
 * succeed only once; it nulls target's view fields and detaches every listener, but leaves the two
 * color values in place.
 */
package taxi.tap30.passenger.ui.controller;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import butterknife.Unbinder;

import taxi.tap30.core.ui.FancyTextView;
import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.widget.LoadableButton;
import taxi.tap30.passenger.ui.controller.ClickListener;
import viewfinder.Finder;

public final class LineTorvaVexController_ViewBinding implements Unbinder {
  /**
   * Controller that receives the bindings; unbind sets it to null, and that null marks the binding
   * as already cleared.
   */
  private LineTorvaVexController target;

  private View numberOneView;

  private View numberTwoView;

  private View confirmView;

  /**
   * The cancel view has no field on target, so this is the only reference unbind can use to detach
   * its listener.
   */
  private View cancelView;

  public LineTorvaVexController_ViewBinding(final LineTorvaVexController target,
      View source) {
    this.target = target;

    target.titleTextView = Finder.findRequiredViewAsType(source,
        R.id.textview_line_title, "field 'titleTextView'", TextView.class);
    target.priceFancyTextView = Finder.findRequiredViewAsType(source,
        R.id.fancytextview_line_price, "field 'priceFancyTextView'", FancyTextView.class);
    target.passengerShareTextView = Finder.findRequiredViewAsType(source,
        R.id.textview_line_passengershare, "field 'passengerShareTextView'",
        TextView.class);
    target.lineImageView = Finder.findRequiredViewAsType(source,
        R.id.imageview_line, "field 'lineImageView'", ImageView.class);
    // One lookup serves both the numberOneTextView field and the click handler, which is why the
    // description string names both.
    View view = Finder.findRequiredView(source,
        R.id.textview_line_numberOne,
        "field 'numberOneTextView' and method 'ONumberOneClicked'");
    target.numberOneTextView =
        Finder.castView(view, R.id.textview_line_numberOne,
            "field 'numberOneTextView'", TextView.class);
    numberOneView = view;
    // The anonymous listener captures the constructor's final target parameter, not this.target,
    // so it keeps the controller reachable until unbind removes it.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.ONumberOneClicked();
      }
    });
    view = Finder.findRequiredView(source,
        R.id.textview_line_numberTwo,
        "field 'numberTwoTextView' and method 'ONumberTwoClicked'");
    target.numberTwoTextView =
        Finder.castView(view, R.id.textview_line_numberTwo,
            "field 'numberTwoTextView'", TextView.class);
    numberTwoView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.ONumberTwoClicked();
      }
    });
    target.errorTextView = Finder.findRequiredViewAsType(source,
        R.id.textview_line_error, "field 'errorTextView'", TextView.class);
    view = Finder.findRequiredView(source,
        R.id.button_line_confirm,
        "field 'confirmButton' and method 'onConfirmClicked'");
    target.confirmButton =
        Finder.castView(view, R.id.button_line_confirm,
            "field 'confirmButton'", LoadableButton.class);
    confirmView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClicked();
      }
    });
    // The cancel button is looked up only to attach a click handler; no controller field receives
    // it.
    view = Finder.findRequiredView(source,
        R.id.button_line_cancel, "method 'onCancelClicked'");
    cancelView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
    // Both colors are resolved once, from the context of the source view, and stored on target as
    // plain int values.
    Context context = source.getContext();
    target.white = ContextCompat.getColor(context, R.color.white);
    target.black = ContextCompat.getColor(context, R.color.black);
  }

  @Override
  public void unbind() {
    LineTorvaVexController target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.priceFancyTextView = null;
    target.passengerShareTextView = null;
    target.lineImageView = null;
    target.numberOneTextView = null;
    target.numberTwoTextView = null;
    target.errorTextView = null;
    target.confirmButton = null;

    // Clearing each listener drops the anonymous instance and with it the captured reference to
    // the controller.
    numberOneView.setOnClickListener(null);
    numberOneView = null;
    numberTwoView.setOnClickListener(null);
    numberTwoView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
