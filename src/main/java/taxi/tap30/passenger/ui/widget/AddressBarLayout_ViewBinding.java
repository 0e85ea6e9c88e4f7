/*
 * Fills AddressBarLayout's four view fields and five color fields from a root view and that view's
 * context, and nulls the view fields on unbind. The colors are resolved once through ContextCompat
 * at bind time and serve as the fallbacks applyAttributes uses. unbind leaves the color ints in
 * place, since they are plain values. A second unbind throws because the first one clears target.
 */
package taxi.tap30.passenger.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public class AddressBarLayout_ViewBinding implements Unbinder {
    public AddressBarLayout target;

    public AddressBarLayout_ViewBinding(AddressBarLayout addressBarLayout) {
        this(addressBarLayout, addressBarLayout);
    }

    @Override
    public void unbind() {
        AddressBarLayout addressBarLayout = this.target;
        if (addressBarLayout != null) {
            this.target = null;
            addressBarLayout.majorTextView = null;
            addressBarLayout.minorTextView = null;
            addressBarLayout.dividerView = null;
            addressBarLayout.cancelBtn = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    public AddressBarLayout_ViewBinding(AddressBarLayout addressBarLayout, View view) {
        this.target = addressBarLayout;
        addressBarLayout.majorTextView = (TextView) Utils.findRequiredViewAsType(view, R.id.textview_addressbarlayout_destination, "field 'majorTextView'", TextView.class);
        addressBarLayout.minorTextView = (TextView) Utils.findRequiredViewAsType(view, R.id.textview_addressbarlayout_origin, "field 'minorTextView'", TextView.class);
        // The divider and cancel fields are plain View, so the untyped lookup is enough; it still
        // throws if the id is absent.
        addressBarLayout.dividerView = Utils.findRequiredView(view, R.id.view_addressbarlayout_divider, "field 'dividerView'");
        addressBarLayout.cancelBtn = Utils.findRequiredView(view, R.id.button_addressbarlayout_cancel, "field 'cancelBtn'");
        // Colors resolve against the root view's context, so they follow that context's theme and
        // configuration.
        Context context = view.getContext();
        addressBarLayout.dividerColor = ContextCompat.getColor(context, R.color.address_bar_layout_divider_view_color);
        addressBarLayout.destinationTextViewTextColor = ContextCompat.getColor(context, R.color.address_bar_layout_destination_text_view_text_color);
        addressBarLayout.destinationTextViewBackgroundColor = ContextCompat.getColor(context, R.color.address_bar_layout_destination_text_view_background_color);
        addressBarLayout.originTextViewTextColor = ContextCompat.getColor(context, R.color.address_bar_layout_origin_text_view_text_color);
        addressBarLayout.originTextViewBackgroundColor = ContextCompat.getColor(context, R.color.address_bar_layout_origin_text_view_background_color);
    }
}
