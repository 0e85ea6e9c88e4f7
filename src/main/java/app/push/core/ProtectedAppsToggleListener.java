/*
 * Saves a compound button's checked state under the preference key "skipProtectedAppsMessage" each
 * time it changes, using apply so the write happens asynchronously.
 */
package app.push.core;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.lorredex.push.AdpPushClient;

public final class ProtectedAppsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public SharedPreferences.Editor editor;

    public ProtectedAppsToggleListener(AdpPushClient client, SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        editor.putBoolean("skipProtectedAppsMessage", isChecked);
        editor.apply();
    }
}
