/*
 * Looks up FreeRideButton's label by id, checks that it is a TextView, and clears the reference on
 * unbind.
 */
package taxi.tap30.passenger.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public class FreeRideButton_ViewBinding implements Unbinder {
    public FreeRideButton target;

    /**
     * The one-argument form searches the target's own view tree.
     */
    public FreeRideButton_ViewBinding(FreeRideButton target) {
        this(target, target);
    }

    public FreeRideButton_ViewBinding(FreeRideButton target, View source) {
        this.target = target;

        target.label = Utils.findRequiredViewAsType(source, R.id.textview_freeridewidget_label, "field 'label'", TextView.class);
    }

    @Override public void unbind() {
        FreeRideButton target = this.target;
        // Guards against unbinding twice, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.label = null;
    }
}
