/*
 * Binds a SharePrileRaSettingController's two text views, toolbar, two radio buttons and two
 * action buttons from the source view. Submit clicks go to onSubmitClicked and remove clicks go to
 * onRemoveClicked, both through debouncing listeners. The two clickable views are also held here,
 * so unbind can detach their listeners after the controller's fields are nulled.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import taxi.tap30.core.ui.SmartButton;
import taxi.tap30.passenger.play.R;

public final class SharePrileRaSettingController_ViewBinding implements Unbinder {
    /**
     * Raw references to the clickable views, set in the constructor and cleared in unbind once
     * their listeners are removed.
     */
    public View removeButtonView;
    public SharePrileRaSettingController target;
    public View submitButtonView;
    public SharePrileRaSettingController_ViewBinding(final SharePrileRaSettingController target, View source) {
        this.target = target;
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.textview_sharerideremindersetting_description, "field 'descriptionTextView'", TextView.class);
        target.numberTextView = Utils.findRequiredViewAsType(source, R.id.textview_sharerideremindersetting_number, "field 'numberTextView'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.fancytoolbar_sharerideremindersetting, "field 'toolbar'", Toolbar.class);
        target.alwaysRemindRadioButton = Utils.findRequiredViewAsType(source, R.id.radiobutton_sharerideremindersetting_always, "field 'alwaysRemindRadioButton'", AppCompatRadioButton.class);
        target.justNightRemindRadioBindView = Utils.findRequiredViewAsType(source, R.id.radiobutton_sharerideremindersetting_justnight, "field 'justNightRemindRadioBindView'", AppCompatRadioButton.class);
        // The submit view is found once as a View and then cast to SmartButton for the field; a
        // view of any other type makes the cast throw instead of binding the wrong widget.
        View view = Utils.findRequiredView(source, R.id.button_shareridesetting_submit, "field 'submitButton' and method 'onSubmitClicked'");
        target.submitButton = Utils.castView(view, R.id.button_shareridesetting_submit, "field 'submitButton'", SmartButton.class);
        this.submitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitClicked();
            }
        });
        // The remove view is cast to AppCompatButton, a different type from submit, so each widget
        // in the layout must match its own declared class.
        View view2 = Utils.findRequiredView(source, R.id.button_shareridesetting_remove, "field 'removeButton' and method 'onRemoveClicked'");
        target.removeButton = Utils.castView(view2, R.id.button_shareridesetting_remove, "field 'removeButton'", AppCompatButton.class);
        this.removeButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRemoveClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Taking a local copy and nulling this.target first makes unbind a one-time call; a repeat
        // throws IllegalStateException.
        SharePrileRaSettingController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.descriptionTextView = null;
        target.numberTextView = null;
        target.toolbar = null;
        target.alwaysRemindRadioButton = null;
        target.justNightRemindRadioBindView = null;
        target.submitButton = null;
        target.removeButton = null;
        // Listener removal goes through the stored views, because target.submitButton and
        // target.removeButton were nulled just above.
        this.submitButtonView.setOnClickListener(null);
        this.submitButtonView = null;
        this.removeButtonView.setOnClickListener(null);
        this.removeButtonView = null;
    }
}
