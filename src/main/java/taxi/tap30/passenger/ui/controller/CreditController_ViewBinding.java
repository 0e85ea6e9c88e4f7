/*
 * Connects a CreditController to its layout by assigning thirteen view fields by id. It also wires
 * three buttons, pay, add tip and edit tip, to the controller's click methods through debouncing
 * listeners. Those three button views are also kept in this binding so unbind can detach their
 * listeners. unbind drops the controller reference, nulls every view field and then removes the
 * three listeners; a second call throws.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import taxi.tap30.core.ui.CreditIncreaseAmount;
import taxi.tap30.passenger.play.R;
import taxi.tap30.passenger.ui.widget.CreditEditText;
import taxi.tap30.passenger.ui.widget.LoadableButton;
import taxi.tap30.passenger.ui.widget.TutorialView;

public final class CreditController_ViewBinding implements Unbinder {
    public CreditController controller;
    /**
     * Held so that unbind can clear the listeners set in the constructor.
     */
    public View paymentButtonView;
    public View addTipButtonView;
    public View editTipButtonView;

    public CreditController_ViewBinding(final CreditController controller, View view) {
        this.controller = controller;
        controller.currentCreditTextView = Utils.findRequiredViewAsType(view, R.id.creditCurrentCreditAmount, "field 'currentCreditTextView'", TextView.class);
        controller.creditEditText = Utils.findRequiredViewAsType(view, R.id.creditAmountInput, "field 'creditEditText'", CreditEditText.class);
        controller.creditToolbar = Utils.findRequiredViewAsType(view, R.id.creditToolbar, "field 'creditToolbar'", Toolbar.class);
        // The pay button is both a field and a click target. It is found once as a plain View,
        // then cast to LoadableButton for the field, and the description names both uses for the
        // failure message.
        View creditPayButton = Utils.findRequiredView(view, R.id.creditPayButton, "field 'paymentSmartButton' and method 'onPayClicked'");
        controller.paymentSmartButton = Utils.castView(creditPayButton, R.id.creditPayButton, "field 'paymentSmartButton'", LoadableButton.class);
        paymentButtonView = creditPayButton;
        // DebouncingOnClickListener ignores clicks that come before it re-enables itself on the
        // main thread, so a fast double tap normally calls onPayClicked once.
        creditPayButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                controller.onPayClicked();
            }
        });
        controller.creditIncreaseAmount = Utils.findRequiredViewAsType(view, R.id.creditSuggestedAmountsRow, "field 'creditIncreaseAmount'", CreditIncreaseAmount.class);
        controller.rootLayout = Utils.findRequiredViewAsType(view, R.id.creditRootLayout, "field 'rootLayout'", ViewGroup.class);
        controller.creditTutorialView = Utils.findRequiredViewAsType(view, R.id.creditTutorialView, "field 'creditTutorialView'", TutorialView.class);
        controller.creditHeaderHistoryButton = Utils.findRequiredViewAsType(view, R.id.creditHeaderHistoryButton, "field 'creditHeaderHistoryButton'", MaterialButton.class);
        controller.inRideAddTipLayout = Utils.findRequiredViewAsType(view, R.id.creditAddTipLayout, "field 'inRideAddTipLayout'", FrameLayout.class);
        controller.inRideEditTipLayout = Utils.findRequiredViewAsType(view, R.id.creditEditTipLayout, "field 'inRideEditTipLayout'", ConstraintLayout.class);
        controller.inRideCurrentTipText = Utils.findRequiredViewAsType(view, R.id.creditCurrentTipText, "field 'inRideCurrentTipText'", TextView.class);
        controller.inRideTipContainer = Utils.findRequiredViewAsType(view, R.id.creditTipContent, "field 'inRideTipContainer'", ConstraintLayout.class);
        controller.creditAmountNeedsToCharge = Utils.findRequiredViewAsType(view, R.id.creditAmountNeedsToCharge, "field 'creditAmountNeedsToCharge'", TextView.class);
        // The add-tip and edit-tip buttons are only click targets, so no controller field is set
        // for them.
        View creditAddTipButton = Utils.findRequiredView(view, R.id.creditAddTipButton, "method 'onAddTipClicked'");
        addTipButtonView = creditAddTipButton;
        creditAddTipButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                controller.onAddTipClicked();
            }
        });
        View creditEditTipButton = Utils.findRequiredView(view, R.id.creditEditTipButton, "method 'onEditTipClicked'");
        editTipButtonView = creditEditTipButton;
        creditEditTipButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                controller.onEditTipClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CreditController target = this.controller;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the controller first makes a repeated unbind throw above instead of touching the
        // views again.
        this.controller = null;
        target.currentCreditTextView = null;
        target.creditEditText = null;
        target.creditToolbar = null;
        target.paymentSmartButton = null;
        target.creditIncreaseAmount = null;
        target.rootLayout = null;
        target.creditTutorialView = null;
        target.creditHeaderHistoryButton = null;
        target.inRideAddTipLayout = null;
        target.inRideEditTipLayout = null;
        target.inRideCurrentTipText = null;
        target.inRideTipContainer = null;
        target.creditAmountNeedsToCharge = null;
        // The listeners are removed because each anonymous listener holds the controller;
        // otherwise the views would keep it reachable after unbind.
        paymentButtonView.setOnClickListener(null);
        paymentButtonView = null;
        addTipButtonView.setOnClickListener(null);
        addTipButtonView = null;
        editTipButtonView.setOnClickListener(null);
        editTipButtonView = null;
    }
}
