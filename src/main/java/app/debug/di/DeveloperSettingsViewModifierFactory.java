/*
 * Dagger factory for the developer-settings ViewModifier. get() calls the static
 * provideDeveloperSettingsViewModifier, which asks the stored DebugModule for a new pass-through
 * modifier each time.
 */
package app.debug.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.ui.modifier.ViewModifier;

public final class DeveloperSettingsViewModifierFactory implements Factory<ViewModifier> {
    public final DebugModule module;

    public DeveloperSettingsViewModifierFactory(DebugModule module) {
        this.module = module;
    }

    @Override
    public ViewModifier get() {
        return provideDeveloperSettingsViewModifier(module);
    }

    public static DeveloperSettingsViewModifierFactory create(DebugModule module) {
        return new DeveloperSettingsViewModifierFactory(module);
    }

    public static ViewModifier provideDeveloperSettingsViewModifier(DebugModule instance) {
        // If the module ever returned null, Preconditions.checkNotNull would throw a
        // NullPointerException here. That keeps the non-null contract of the provides method.
        return Preconditions.checkNotNull(instance.provideDeveloperSettingsViewModifier(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
