/*
 * Fills the eleven view fields of a SettingsController from an inflated root view and clears them
 * again. The constructor looks up each id under the source view, checking its type, and writes it
 * straight into the controller's fields; a missing or mistyped view throws. unbind nulls every one
 * of those fields, after which the controller's getters throw. A second unbind throws
 * IllegalStateException, because the first call already cleared target.
 */
package taxi.tap30.passenger.ui.controller;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import taxi.tap30.passenger.play.R;

public final class SettingsController_ViewBinding implements Unbinder {
    public SettingsController target;

    public SettingsController_ViewBinding(SettingsController target, View source) {
        this.target = target;
        // The quoted field description is used only in the exception message when the view is
        // missing or has the wrong type.
        target.persianRadioButton = Utils.findRequiredViewAsType(source, R.id.radiobutton_settings_persian, "field 'persianRadioButton'", RadioButton.class);
        target.englishRadioButton = Utils.findRequiredViewAsType(source, R.id.radiobutton_settings_english, "field 'englishRadioButton'", RadioButton.class);
        target.azariRadioButton = Utils.findRequiredViewAsType(source, R.id.radiobutton_settings_azari, "field 'azariRadioButton'", RadioButton.class);
        target.showTrafficCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_settings_showtrfic, "field 'showTrafficCheckBox'", CheckBox.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.fancytoolbar_setting, "field 'toolbar'", Toolbar.class);
        // locationSettingsView is bound as a plain View, so no type check is done for it.
        target.locationSettingsView = Utils.findRequiredView(source, R.id.location_settings_area, "field 'locationSettingsView'");
        target.showTrafficLayout = Utils.findRequiredViewAsType(source, R.id.layout_settings_showtrafic, "field 'showTrafficLayout'", LinearLayout.class);
        target.persianLanLayout = Utils.findRequiredViewAsType(source, R.id.layout_settings_persianlanguage, "field 'persianLanLayout'", LinearLayout.class);
        target.englishLanLayout = Utils.findRequiredViewAsType(source, R.id.layout_settings_englishlanguage, "field 'englishLanLayout'", LinearLayout.class);
        target.azariLanLayout = Utils.findRequiredViewAsType(source, R.id.layout_settings_azarilanguage, "field 'azariLanLayout'", LinearLayout.class);
        target.appVersionTextView = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'appVersionTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingsController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated unbind fails at the check above
        // rather than nulling the fields again.
        this.target = null;
        target.persianRadioButton = null;
        target.englishRadioButton = null;
        target.azariRadioButton = null;
        target.showTrafficCheckBox = null;
        target.toolbar = null;
        target.locationSettingsView = null;
        target.showTrafficLayout = null;
        target.persianLanLayout = null;
        target.englishLanLayout = null;
        target.azariLanLayout = null;
        target.appVersionTextView = null;
    }
}
