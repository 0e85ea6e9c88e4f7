/*
 * Binds a ConfirmTripView to its layout: each field is looked up by id in a source view, three
 * color ints are resolved from the source's context, and unbind later clears the view fields. The
 * one-argument constructor passes the target as its own source. Each lookup goes through
 * ButterKnife's Utils, which throws if the id is absent or, for the typed lookups, the view has
 * the wrong class. Nothing here sets listeners, so unbind only clears the target's view fields.
 */
package taxi.tap30.passenger.ui.widget.productinformation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.widget.LoadableButton;

public final class ConfirmTripView_ViewBinding implements Unbinder {
    public ConfirmTripView target;

    public ConfirmTripView_ViewBinding(ConfirmTripView target) {
        // The target is its own view root, so every id is looked up among its descendants.
        this(target, target);
    }

    public ConfirmTripView_ViewBinding(ConfirmTripView target, View source) {
        this.target = target;

        // This is the only untyped lookup, so the border is kept as a plain View and no cast is
        // checked.
        target.creditLayoutBorderView = Utils.findRequiredView(
                source, R.id.view_confirmtrip_creditborder, "field 'creditLayoutBorderView'");
        target.currentCreditCurrencyTextView = Utils.findRequiredViewAsType(
                source, R.id.current_credit_layout_credit_layout_value_currency_view, "field 'currentCreditCurrencyTextView'", TextView.class);
        target.currentCreditBalanceTextView = Utils.findRequiredViewAsType(
                source, R.id.current_credit_layout_credit_layout_value_balance_view, "field 'currentCreditBalanceTextView'", TextView.class);
        target.confirm = Utils.findRequiredViewAsType(
                source, R.id.button_confirmtrip_riderequest, "field 'confirm'", LoadableButton.class);
        target.serviceCategoriesRecycleView = Utils.findRequiredViewAsType(
                source, R.id.safeviewpager_confirmtrip_productlist, "field 'serviceCategoriesRecycleView'", RecyclerView.class);
        target.serviceNotAvailableTextView = Utils.findRequiredViewAsType(
                source, R.id.textview_confirmtrip_servicenotavailable, "field 'serviceNotAvailableTextView'", TextView.class);
        target.availableServiceGroup = Utils.findRequiredViewAsType(
                source, R.id.gp_available_service, "field 'availableServiceGroup'", Group.class);

        // Colors are resolved once, from the source's context at bind time.
        final Context context = source.getContext();
        target.white = ContextCompat.getColor(context, R.color.white);
        target.grey = ContextCompat.getColor(context, R.color.grey);
        target.redColor = ContextCompat.getColor(context, R.color.red);
    }

    @Override
    public void unbind() {
        final ConfirmTripView t = this.target;
        // Unbind works only once: the target is cleared next, so a second call reaches this throw.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; white, grey and redColor keep their resolved values.
        t.creditLayoutBorderView = null;
        t.currentCreditCurrencyTextView = null;
        t.currentCreditBalanceTextView = null;
        t.confirm = null;
        t.serviceCategoriesRecycleView = null;
        t.serviceNotAvailableTextView = null;
        t.availableServiceGroup = null;
    }
}
