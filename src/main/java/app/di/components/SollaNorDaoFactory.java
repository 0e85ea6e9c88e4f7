package app.di.components;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies shortcut.SollaNorRepository via WidgetModule.sollaNorDao. That method builds a new DAO each
 * time, so every get() returns a distinct instance.
 */
public final class SollaNorDaoFactory implements Factory<shortcut.SollaNorRepository> {
    public final WidgetModule module;

    public SollaNorDaoFactory(WidgetModule widgetModule) {
        this.module = widgetModule;
    }

    public static SollaNorDaoFactory create(WidgetModule widgetModule) {
        return new SollaNorDaoFactory(widgetModule);
    }

    /**
     * Throws if the module returns null.
     */
    public static shortcut.SollaNorRepository provideSollaNorDao(WidgetModule widgetModule) {
        return Preconditions.checkNotNull(widgetModule.sollaNorDao(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public shortcut.SollaNorRepository get() {
        return provideSollaNorDao(this.module);
    }
}
