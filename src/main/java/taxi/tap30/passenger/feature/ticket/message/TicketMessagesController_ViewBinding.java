/*
 * Sets the five view fields of the ticket-messages controller from its layout and nulls them on
 * unbind. Four lookups check the class; the empty-state view stays a plain View. A missing id
 * throws at construction, and a second unbind throws.
 */
package taxi.tap30.passenger.feature.ticket.message;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;
import taxi.tap30.passenger.play.R;

public final class TicketMessagesController_ViewBinding implements Unbinder {
  /**
   * Holds the controller until unbind, then null.
   */
  public TicketMessagesController target;

  public TicketMessagesController_ViewBinding(TicketMessagesController target, View source) {
    this.target = target;

    // The field names differ from the ids they come from, e.g. progressbar comes from
    // progressbar_ticketmessage.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar_ticketmessage, "field 'progressbar'", MaterialProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.fancytoolbar_ticketmessages, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_ticketmessages, "field 'recyclerView'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_ticketmessages_root, "field 'rootLayout'", ViewGroup.class);
    target.ticketMessagesEmpty = Utils.findRequiredView(source, R.id.ticket_messages_empty, "field 'ticketMessagesEmpty'");
  }

  @Override
  public void unbind() {
    TicketMessagesController target = this.target;
    // The first unbind nulled the target, so a repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set above is cleared, so no view stays held after unbind.
    target.progressbar = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.rootLayout = null;
    target.ticketMessagesEmpty = null;
  }
}
