/*
 * Assigns the credit-history controller's toolbar, loading bar and list by id, failing with the
 * field name if one is missing. No listeners are set, so unbind only drops the controller
 * reference and nulls the three fields. A second unbind throws because the reference is already
 * gone.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import taxi.tap30.passenger.play.R;

public final class CreditHistoryController_ViewBinding implements Unbinder {
    public CreditHistoryController controller;

    public CreditHistoryController_ViewBinding(CreditHistoryController controller, View view) {
        this.controller = controller;
        controller.fancyToolbar = Utils.findRequiredViewAsType(view, R.id.fancytoolbar_credithistory, "field 'fancyToolbar'", Toolbar.class);
        // The view must be a MaterialProgressBar in the layout; a plain ProgressBar fails the type
        // check.
        controller.progressBar = Utils.findRequiredViewAsType(view, R.id.progressbar_credithistory_loading, "field 'progressBar'", MaterialProgressBar.class);
        controller.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview_credithistory, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CreditHistoryController target = this.controller;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.controller = null;
        target.fancyToolbar = null;
        target.progressBar = null;
        target.recyclerView = null;
    }
}
