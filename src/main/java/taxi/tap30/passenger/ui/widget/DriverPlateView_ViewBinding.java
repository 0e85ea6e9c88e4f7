/*
 * Sets a DriverPlateView's two TextView fields from views found by id under a source view, and
 * nulls them again on unbind, which can succeed only once per binding.
 */
package taxi.tap30.passenger.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class DriverPlateView_ViewBinding implements Unbinder {
    public DriverPlateView target;

    public DriverPlateView_ViewBinding(DriverPlateView target) {
        // The target view is also the root searched for the plate and city text views.
        this(target, target);
    }

    public DriverPlateView_ViewBinding(DriverPlateView target, View source) {
        this.target = target;

        target.plateCode = Utils.findRequiredViewAsType(source, R.id.driverPlateCarPlateCodeText, "field 'plateCode'", TextView.class);
        target.cityCode = Utils.findRequiredViewAsType(source, R.id.driverPlateCarCityCodeText, "field 'cityCode'", TextView.class);
    }

    @Override
    public void unbind() {
        DriverPlateView target = this.target;
        // A second call throws here, because target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.plateCode = null;
        target.cityCode = null;
    }
}
