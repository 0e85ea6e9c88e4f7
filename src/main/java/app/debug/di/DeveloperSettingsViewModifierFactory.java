package app.debug.di;

import h.c.b;
import h.c.e_2;

import app.ui.modifier.ViewModifier;

/**
 * Nothing is cached here; each get() calls the module again for a new modifier.
 */
public final class DeveloperSettingsViewModifierFactory implements b<ViewModifier> {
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

    /**
     * A null result from the module fails the null check with the message below rather than being
     * returned.
     */
    public static ViewModifier provideDeveloperSettingsViewModifier(DebugModule instance) {
        return e_2.checkNotNull(instance.provideDeveloperSettingsViewModifier(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
