/*
 * Binds the FAQ question screen's toolbar, question text and send-ticket button from the given
 * root view into the controller's fields, and unbind nulls them so the controller stops holding
 * that view tree.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.core.ui.SmartButton;
import taxi.tap30.passenger.play.R;

public final class FaqQuestionController_ViewBinding implements Unbinder {
  public FaqQuestionController target;

  public FaqQuestionController_ViewBinding(FaqQuestionController target, View source) {
    this.target = target;

    target.fancyToolbar = Utils.findRequiredViewAsType(source, R.id.fancytoolbar_faqquestion, "field 'fancyToolbar'", Toolbar.class);
    target.questionText = Utils.findRequiredViewAsType(source, R.id.textview_faqquestion_text, "field 'questionText'", TextView.class);
    // No listener is attached to the send-ticket button in this binding, so its clicks must be
    // wired by the controller itself.
    target.sendTicketButton = Utils.findRequiredViewAsType(source, R.id.smartbutton_faqquestion_sendticket, "field 'sendTicketButton'", SmartButton.class);
  }

  @Override
  public void unbind() {
    FaqQuestionController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fancyToolbar = null;
    target.questionText = null;
    target.sendTicketButton = null;
  }
}
