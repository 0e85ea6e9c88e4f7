/*
 * Connects a SendTicketController to the views of its layout: the constructor looks up each
 * required view by id, stores it in the controller's fields, and wires taps on the submit button
 * to onSubmitClicked. unbind later undoes all of this. Each lookup fails at bind time with the
 * quoted field name if the layout lacks that id or the view has the wrong type, so a layout change
 * shows up at once rather than as a later null. Bind once per view hierarchy and unbind exactly
 * once; afterwards the controller's view fields are null.
 */
package taxi.tap30.passenger.feature.ticketing.send;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.core.ui.LockableScrollView;
import taxi.tap30.core.ui.SmartButton;
import taxi.tap30.passenger.play.R;

public final class SendTicketController_ViewBinding implements Unbinder {
  public SendTicketController target;

  /**
   * Kept apart from target.submitButton so unbind can still detach the click listener after the
   * controller's fields have been nulled.
   */
  public View submitView;

  public SendTicketController_ViewBinding(final SendTicketController target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.edtittext_sendticket, "field 'editText'", EditText.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_sendticket_title, "field 'titleTextView'", TextView.class);
    // Found as a plain View first because the same view serves both the submitButton field and the
    // click binding; castView then checks that it is a SmartButton.
    view = Utils.findRequiredView(source, R.id.smartbutton_sendticket, "field 'submitButton' and method 'onSubmitClicked'");
    target.submitButton = Utils.castView(view, R.id.smartbutton_sendticket, "field 'submitButton'", SmartButton.class);
    submitView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap does not
    // call onSubmitClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClicked();
      }
    });
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'progressLayout'", FrameLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_sendticket_root, "field 'rootLayout'", ViewGroup.class);
    target.fancyToolbar = Utils.findRequiredViewAsType(source, R.id.fancytoolbar_sendticket, "field 'fancyToolbar'", Toolbar.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.textview_sendticket_date, "field 'dateTextView'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_sendticket, "field 'scrollView'", LockableScrollView.class);
  }

  @Override
  public void unbind() {
    SendTicketController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means a second unbind call hits the check above
    // and throws instead of silently doing nothing.
    this.target = null;

    target.editText = null;
    target.titleTextView = null;
    target.submitButton = null;
    target.progressLayout = null;
    target.rootLayout = null;
    target.fancyToolbar = null;
    target.dateTextView = null;
    target.scrollView = null;

    // Removing the listener drops the anonymous listener's reference to the controller, so the
    // view no longer keeps the controller reachable.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
