/*
 * Wires the ride-report ticket screen's controller to its layout. The constructor looks up four
 * required views under the given root and stores each one in a field of the target, and unbind
 * clears those fields again. The binder keeps the target only between these two calls, so unbind
 * works once.
 */
package taxi.tap30.passenger.feature.ticket.ridereport;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import taxi.tap30.core.ui.FancyToolbar;
import taxi.tap30.passenger.play.R;

public final class RideReportTicketController_ViewBinding implements Unbinder {
  public RideReportTicketController target;

  public RideReportTicketController_ViewBinding(RideReportTicketController target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout change shows up at bind time and not later.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar_ridereportticket, "field 'progressBar'", ProgressBar.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_ridereportticket_root, "field 'rootLayout'", ViewGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_ridereportticket, "field 'recyclerView'", RecyclerView.class);
    target.fancyToolbar = Utils.findRequiredViewAsType(source, R.id.fancytoolbar_ridereportticket, "field 'fancyToolbar'", FancyToolbar.class);
  }

  @Override
  public void unbind() {
    RideReportTicketController target = this.target;
    // A second unbind finds no target left and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.rootLayout = null;
    target.recyclerView = null;
    target.fancyToolbar = null;
  }
}
