/*
 * Sets every view field of the settings controller from its layout in the constructor, and nulls
 * all eighteen in unbind. Typed lookups also check the view's class. The location settings, game
 * container and buttons, root layout, update layout and download button stay plain Views. Each
 * language has its own layout and radio button pair. Any missing id throws at construction, and a
 * second unbind throws.
 */
package taxi.tap30.passenger.feature.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;

import taxi.tap30.findingdrivergame.game.view.DriverGameView;
import taxi.tap30.passenger.play.R;

public final class SettingsController_ViewBinding implements Unbinder {
    /**
     * Holds the controller from construction until unbind, then null.
     */
    public SettingsController target;

    /**
     * source is the inflated layout the ids are searched in, so the layout must exist before this
     * runs and the fields are usable only after it.
     */
    public SettingsController_ViewBinding(SettingsController target, View source) {
        this.target = target;
        // The quoted name is used in the exception thrown when the id is missing.
        target.showTrafficLayout = Utils.findRequiredViewAsType(source, R.id.showTrafficLayout, "field 'showTrafficLayout'", LinearLayout.class);
        target.azariLanLayout = Utils.findRequiredViewAsType(source, R.id.azariLanLayout, "field 'azariLanLayout'", LinearLayout.class);
        target.azariRadioButton = Utils.findRequiredViewAsType(source, R.id.azariRadioButton, "field 'azariRadioButton'", RadioButton.class);
        target.englishLanLayout = Utils.findRequiredViewAsType(source, R.id.englishLanLayout, "field 'englishLanLayout'", LinearLayout.class);
        target.englishRadioButton = Utils.findRequiredViewAsType(source, R.id.englishRadioButton, "field 'englishRadioButton'", RadioButton.class);
        target.persianLanLayout = Utils.findRequiredViewAsType(source, R.id.persianLanLayout, "field 'persianLanLayout'", LinearLayout.class);
        target.persianRadioButton = Utils.findRequiredViewAsType(source, R.id.persianRadioButton, "field 'persianRadioButton'", RadioButton.class);
        // Bound as a SwitchMaterial, whatever the field name suggests.
        target.showTrafficCheckBox = Utils.findRequiredViewAsType(source, R.id.showTrafficCheckBox, "field 'showTrafficCheckBox'", SwitchMaterial.class);
        target.locationSettingsView = Utils.findRequiredView(source, R.id.locationSettingsView, "field 'locationSettingsView'");
        target.findingGameViewContainer = Utils.findRequiredView(source, R.id.findingGameViewContainer, "field 'findingGameViewContainer'");
        // Checked to be a DriverGameView.
        target.brateNorGameView = Utils.findRequiredViewAsType(source, R.id.brateNorGameView, "field 'brateNorGameView'", DriverGameView.class);
        target.findingGameButton = Utils.findRequiredView(source, R.id.findingGameButton, "field 'findingGameButton'");
        target.gameBackButton = Utils.findRequiredView(source, R.id.gameBackButton, "field 'gameBackButton'");
        target.settingsRootLayout = Utils.findRequiredView(source, R.id.settingsRootLayout, "field 'settingsRootLayout'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appVersionTextView = Utils.findRequiredViewAsType(source, R.id.appVersionTextView, "field 'appVersionTextView'", TextView.class);
        target.optionalUpdateLayout = Utils.findRequiredView(source, R.id.optionalUpdateLayout, "field 'optionalUpdateLayout'");
        target.downloadUpdateButton = Utils.findRequiredView(source, R.id.downloadUpdateButton, "field 'downloadUpdateButton'");
    }

    @Override
    public void unbind() {
        SettingsController target = this.target;
        // The first unbind nulled the target, so a repeated call ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later call hits the check above.
        this.target = null;
        // Each field set in the constructor is nulled, so the controller holds none of the views
        // after unbind.
        target.showTrafficLayout = null;
        target.azariLanLayout = null;
        target.azariRadioButton = null;
        target.englishLanLayout = null;
        target.englishRadioButton = null;
        target.persianLanLayout = null;
        target.persianRadioButton = null;
        target.showTrafficCheckBox = null;
        target.locationSettingsView = null;
        target.findingGameViewContainer = null;
        target.brateNorGameView = null;
        target.findingGameButton = null;
        target.gameBackButton = null;
        target.settingsRootLayout = null;
        target.toolbar = null;
        target.appVersionTextView = null;
        target.optionalUpdateLayout = null;
        target.downloadUpdateButton = null;
    }
}
