/*
 * Connects the in-ride destinations screen's views to its controller: the list view is stored in a
 * field, and the add and close buttons only get click listeners that call the controller. unbind()
 * clears the field and both listeners and may run only once.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class InRideDestinationsController_ViewBinding implements Unbinder {
    private InRideDestinationsController target;

    /**
     * Held only so unbind can detach its listener; the controller keeps no field for this button.
     */
    private View addButtonView;

    private View closeButtonView;

    public InRideDestinationsController_ViewBinding(final InRideDestinationsController target, View view) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerview_inridedestinations, "field 'recyclerView'", RecyclerView.class);
        // Both buttons are bound for clicks alone, so the lookup text names just the method and
        // the view is not cast.
        View view2 = Utils.findRequiredView(view, R.id.fab_add_dest, "method 'addNewDestination'");
        addButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addNewDestination();
            }
        });
        view2 = Utils.findRequiredView(view, R.id.fab_toolbar_close, "method 'closeToolbarClicked'");
        closeButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeToolbarClicked();
            }
        });
    }

    @Override
    public void unbind() {
        InRideDestinationsController target = this.target;
        // Throws if bindings were already cleared, so double unbinding shows up instead of passing
        // unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        // Listeners are removed before the references are dropped because each listener captures
        // the controller.
        addButtonView.setOnClickListener(null);
        addButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
