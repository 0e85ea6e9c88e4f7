/*
 * Fills AddressIndicatorView's address text, loading view and card view by id from a root view,
 * and nulls them on unbind. The one-argument constructor uses the view itself as the root. A
 * second unbind throws because the first one clears target.
 */
package taxi.tap30.passenger.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public class AddressIndicatorView_ViewBinding implements Unbinder {
    public AddressIndicatorView target;

    public AddressIndicatorView_ViewBinding(AddressIndicatorView addressIndicatorView) {
        this(addressIndicatorView, addressIndicatorView);
    }

    @Override
    public void unbind() {
        AddressIndicatorView addressIndicatorView = this.target;
        if (addressIndicatorView != null) {
            this.target = null;
            addressIndicatorView.addressText = null;
            addressIndicatorView.loadingView = null;
            addressIndicatorView.cardView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    public AddressIndicatorView_ViewBinding(AddressIndicatorView addressIndicatorView, View view) {
        this.target = addressIndicatorView;
        // A missing id, or an address view that is not a TextView, throws here with a message
        // naming the field.
        addressIndicatorView.addressText = (TextView) Utils.findRequiredViewAsType(view, R.id.textview_addressindicator_address, "field 'addressText'", TextView.class);
        addressIndicatorView.loadingView = Utils.findRequiredView(view, R.id.progressbar_addressindicator_loading, "field 'loadingView'");
        addressIndicatorView.cardView = Utils.findRequiredView(view, R.id.cardview_freeridewidget_body, "field 'cardView'");
    }
}
