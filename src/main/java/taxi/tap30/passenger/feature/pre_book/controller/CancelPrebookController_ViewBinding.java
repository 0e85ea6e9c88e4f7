/*
 * Sets the three view fields of the cancel-prebook controller from its layout when constructed,
 * and nulls them on unbind. The lookups throw if an id is missing, and for the buttons they also
 * throw if the view has another class. unbind works once; after that the target is gone and a
 * second call throws.
 */
package taxi.tap30.passenger.feature.pre_book.controller;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import taxi.tap30.core.ui.PrimaryButton;
import taxi.tap30.core.ui.SecondaryButton;
import taxi.tap30.passenger.play.R;

public final class CancelPrebookController_ViewBinding implements Unbinder {
    /**
     * Holds the controller from construction until unbind, then null.
     */
    private CancelPrebookController target;

    public CancelPrebookController_ViewBinding(CancelPrebookController cancelPrebookController, View view) {
        this.target = cancelPrebookController;
        cancelPrebookController.backgroundView = Utils.findRequiredView(view, R.id.view_cancelprebook_background, "field 'backgroundView'");
        // Confirm is checked as a SecondaryButton and cancel as a PrimaryButton; the background
        // stays a plain View.
        cancelPrebookController.confirmButton = Utils.findRequiredViewAsType(view, R.id.button_cancelprebook_confirm, "field 'confirmButton'", SecondaryButton.class);
        cancelPrebookController.cancelButton = Utils.findRequiredViewAsType(view, R.id.button_cancelprebook_cancel, "field 'cancelButton'", PrimaryButton.class);
    }

    @Override
    public void unbind() {
        CancelPrebookController cancelPrebookController = this.target;
        // The target is nulled by the first unbind, so this catches a repeated call.
        if (cancelPrebookController == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        cancelPrebookController.backgroundView = null;
        cancelPrebookController.confirmButton = null;
        cancelPrebookController.cancelButton = null;
    }
}
