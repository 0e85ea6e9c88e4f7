/*
 * Sets the six view fields of the ticket-details controller from its layout: progress bar, root
 * layout, date and title texts, comment list and toolbar. Every lookup is typed, so a missing id
 * or a view of another class throws at construction. unbind nulls all six and clears the target,
 * so only the first call succeeds.
 */
package taxi.tap30.passenger.feature.ticket.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;
import taxi.tap30.passenger.play.R;

public final class TicketMessageDetailsController_ViewBinding implements Unbinder {
  /**
   * Holds the controller from construction until unbind, then null.
   */
  public TicketMessageDetailsController target;

  public TicketMessageDetailsController_ViewBinding(TicketMessageDetailsController target, View source) {
    this.target = target;

    // The quoted name is used in the exception thrown when the id is missing or has another class.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", MaterialProgressBar.class);
    // Any ViewGroup passes the check, whatever its layout class.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", ViewGroup.class);
    target.ticketDetailsDateTextView = Utils.findRequiredViewAsType(source, R.id.ticketDetailsDateTextView, "field 'ticketDetailsDateTextView'", TextView.class);
    target.ticketDetailsTitleTextView = Utils.findRequiredViewAsType(source, R.id.ticketDetailsTitleTextView, "field 'ticketDetailsTitleTextView'", TextView.class);
    target.ticketDetailsCommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.ticketDetailsCommentRecyclerView, "field 'ticketDetailsCommentRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    TicketMessageDetailsController target = this.target;
    // Set to null by the first unbind, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared, so no view stays held after unbind.
    target.progressbar = null;
    target.rootLayout = null;
    target.ticketDetailsDateTextView = null;
    target.ticketDetailsTitleTextView = null;
    target.ticketDetailsCommentRecyclerView = null;
    target.toolbar = null;
  }
}
