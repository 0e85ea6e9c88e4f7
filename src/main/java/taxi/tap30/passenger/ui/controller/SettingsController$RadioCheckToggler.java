/*
 * Adapts a pair of radio buttons to a two-argument callback by passing each one to
 * ImageLoader.toggleCheckState, skipping the first when it is null while the second is always
 * passed. SettingsController hands its shared INSTANCE to RadioGroup.preserver.
 */
package taxi.tap30.passenger.ui.controller;

import android.widget.RadioButton;

import ai.ImageLoader;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SettingsController$RadioCheckToggler extends Lambda implements Function2 {
    public static final SettingsController$RadioCheckToggler INSTANCE = new SettingsController$RadioCheckToggler();

    public SettingsController$RadioCheckToggler() {
        super(2);
    }

    @Override
    public Object invoke(Object radioButton, Object radioButton2) {
        // The generic entry point casts both arguments and returns Unit, because Function2 must
        // produce a result.
        invoke((RadioButton) radioButton, (RadioButton) radioButton2);
        return Unit.INSTANCE;
    }

    public final void invoke(RadioButton radioButton, RadioButton radioButton2) {
        if (radioButton != null) {
            ImageLoader.toggleCheckState(radioButton);
        }
        ImageLoader.toggleCheckState(radioButton2);
    }
}
