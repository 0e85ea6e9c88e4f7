/*
 * Fills the four view fields of ServiceCategoriesAdapter from an inflated item view and nulls them
 * again on unbind. Each new page the adapter inflates is bound through it, so the fields always
 * refer to the latest page.
 */
package taxi.tap30.passenger.ui.widget.productinformation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public class ServiceCategoriesAdapter_ViewBinding implements Unbinder {
    private ServiceCategoriesAdapter target;

    /**
     * Every lookup is required and throws if the id is absent from the item layout.
     */
    public ServiceCategoriesAdapter_ViewBinding(ServiceCategoriesAdapter target, View source) {
        this.target = target;

        target.serviceThumbnail = Utils.findRequiredViewAsType(source, R.id.imageview_service_detail,
                "field 'serviceThumbnail'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.textview_servicecategory_name, "field 'name'",
                TextView.class);
        target.passengerShare = Utils.findRequiredViewAsType(source,
                R.id.textview_servicecategory_passengershare, "field 'passengerShare'",
                TextView.class);
        target.totalPrice = Utils.findRequiredViewAsType(source, R.id.fancytextview_servicecategory_price,
                "field 'totalPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        ServiceCategoriesAdapter target = this.target;
        // Unbinding twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.serviceThumbnail = null;
        target.name = null;
        target.passengerShare = null;
        target.totalPrice = null;
    }
}
