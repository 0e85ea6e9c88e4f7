/*
 * Tracks one on/off feature in memory, starting from enabledByDefault, and syncs it with a boolean
 * preference once bound to a switch.
 */
package feature.flags;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.locale.preference.BooleanPref;
import app.locale.preference.PreferencesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

/**
 * A feature switch whose state is stored in preferences under its title.
 */
public final class FeatureToggle {

    public final String title;
    public final boolean enabledByDefault;
    /**
     * Reflects preferences only after bindToSwitch; before that it holds enabledByDefault or
     * whatever setEnabled last set.
     */
    public boolean enabled;

    public FeatureToggle(@NotNull String title, boolean enabledByDefault) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.enabledByDefault = enabledByDefault;
        this.enabled = enabledByDefault;
    }

    // when bit 2 of mask is set, enabledByDefault falls back to false
    public FeatureToggle(String title, boolean enabledByDefault, int mask, DefaultConstructorMarker marker) {
        // Other bits are ignored: mask 3 also gives false, while mask 1 keeps the passed value.
        this(title, (mask & 2) != 0 ? false : enabledByDefault);
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void bindToSwitch(@NotNull SwitchMaterial switchMaterial) {
        Intrinsics.checkNotNullParameter(switchMaterial, "switch");
        // A new pref object is made on each call, from the title and the current enabled value.
        final BooleanPref pref = PreferencesKt
                .booleanPref(title, enabled);
        final KProperty property = properties[0];

        // the stored value overrides the current state
        boolean prefValue = pref.getValue(null, property).booleanValue();
        enabled = prefValue;
        switchMaterial.setChecked(prefValue);

        // The in-memory flag changes first, then the new value is written through apply; binding
        // again replaces this listener on the same switch.
        switchMaterial.setOnCheckedChangeListener((buttonView, isEnabled) -> {
            setEnabled(isEnabled);
            pref.setValue(null, property, isEnabled);
        });
    }

    /**
     * Property reference handed to the BooleanPref, whose accessors only null-check it.
     */
    public static final KProperty[] properties = new KProperty[]{Reflection
            .mutableProperty0(
                    new MutablePropertyReference0Impl(
                            FeatureToggle.class, "stored", "<v#0>", 0)
            )
    };
}
