/*
 * Binds the send-ticket screen. The editor, title, submit button, progress layout, root, toolbar,
 * date text and scroll view become fields of the controller, and the submit button also forwards
 * clicks to onSubmitClicked. The submit view is kept in the binder so that unbind can detach its
 * listener after clearing the eight fields.
 */
package taxi.tap30.passenger.ui.controller;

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

  public View submitView;

  public SendTicketController_ViewBinding(final SendTicketController target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.edtittext_sendticket, "field 'editText'", EditText.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.textview_sendticket_title, "field 'titleTextView'", TextView.class);
    View view;
    // A single lookup serves both the field and the click; castView then requires the view to be a
    // SmartButton.
    view = Utils.findRequiredView(source, R.id.smartbutton_sendticket, "field 'submitButton' and method 'onSubmitClicked'");
    target.submitButton = Utils.castView(view, R.id.smartbutton_sendticket, "field 'submitButton'", SmartButton.class);
    submitView = view;
    // Debounced, so rapid taps on submit are dropped instead of calling onSubmitClicked for each
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'progressLayout'", FrameLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_sendticket_root, "field 'rootLayout'", ViewGroup.class);
    target.fancyToolbar = Utils.findRequiredViewAsType(source, R.id.fancytoolbar_sendticket, "field 'fancyToolbar'", Toolbar.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.textview_sendticket_date, "field 'dateTextView'", TextView.class);
    // Checked as LockableScrollView; a plain scroll view under this id fails at bind time.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_sendticket, "field 'scrollView'", LockableScrollView.class);
  }

  @Override
  public void unbind() {
    SendTicketController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once the target is cleared, a repeated unbind throws above instead of touching the fields
    // again.
    this.target = null;

    target.editText = null;
    target.titleTextView = null;
    target.submitButton = null;
    target.progressLayout = null;
    target.rootLayout = null;
    target.fancyToolbar = null;
    target.dateTextView = null;
    target.scrollView = null;

    // The listener is detached last, after the target's fields are released.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
