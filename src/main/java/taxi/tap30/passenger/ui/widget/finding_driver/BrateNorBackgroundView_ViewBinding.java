/*
 * Connects BrateNorBackgroundView's action text, button container and three buttons, and gives
 * each button its own click listener built from this binding and the view. Each button is held
 * twice: as a typed field on the view and as a plain View here. unbind clears the typed fields
 * first, then detaches the listeners through the plain references. It must follow the constructor
 * and throws on a second call.
 */
package taxi.tap30.passenger.ui.widget.finding_driver;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class BrateNorBackgroundView_ViewBinding implements Unbinder {
  private BrateNorBackgroundView target;

  private View cancelButton1View;

  private View cancelButton2View;

  private View retryButtonView;

  public BrateNorBackgroundView_ViewBinding(final BrateNorBackgroundView target,
      View source) {
    this.target = target;

    View view;
    target.actionText = Utils.findRequiredViewAsType(source, R.id.textview_bratenor_action, "field 'actionText'", TextView.class);
    // Each button follows the same steps: find it untyped, cast it to Button for the view's field,
    // then store it and attach its listener. A missing id or a non-Button view makes the
    // constructor fail at that step, and listeners attached earlier stay in place.
    view = Utils.findRequiredView(source, R.id.button_bratenor_cancel_1, "field 'cancelButton1' and method 'cancelRequest'");
    target.cancelButton1 = Utils.castView(view, R.id.button_bratenor_cancel_1, "field 'cancelButton1'", Button.class);
    cancelButton1View = view;
    view.setOnClickListener(new CancelRequestClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_bratenor_cancel_2, "field 'cancelButton2' and method 'notFoundCancel'");
    target.cancelButton2 = Utils.castView(view, R.id.button_bratenor_cancel_2, "field 'cancelButton2'", Button.class);
    cancelButton2View = view;
    view.setOnClickListener(new NotFoundCancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_bratenor_retry, "field 'retryButton' and method 'retry'");
    target.retryButton = Utils.castView(view, R.id.button_bratenor_retry, "field 'retryButton'", Button.class);
    retryButtonView = view;
    view.setOnClickListener(new RetryClickListener(this, target));
    // The container is looked up last and gets no listener, so unbind only nulls its field.
    target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.framelayout_bratenor_actionbutton, "field 'buttonContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BrateNorBackgroundView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionText = null;
    target.cancelButton1 = null;
    target.cancelButton2 = null;
    target.retryButton = null;
    target.buttonContainer = null;

    cancelButton1View.setOnClickListener(null);
    cancelButton1View = null;
    cancelButton2View.setOnClickListener(null);
    cancelButton2View = null;
    retryButtonView.setOnClickListener(null);
    retryButtonView = null;
  }
}
