/*
 * Binds and releases the container view of a RideActivity under ButterKnife's Unbinder contract.
 * Construction looks up the required ConstraintLayout by id in the given source view, which
 * defaults to the window's decor view, and unbind clears both the target and its field.
 */
package taxi.tap30.passenger;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class RideActivity_ViewBinding implements Unbinder {
    public RideActivity target;

    public RideActivity_ViewBinding(RideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RideActivity_ViewBinding(RideActivity target, View source) {
        this.target = target;
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'",
                ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        RideActivity target = this.target;
        // A second unbind call finds target already null and throws, so each binding can be
        // cleared only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.container = null;
    }
}
