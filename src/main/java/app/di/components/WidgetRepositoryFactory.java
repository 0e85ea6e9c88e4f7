/*
 * Supplies the widget repository by chaining two other providers. get() asks the DAO provider and
 * then the store provider for one value each, and passes both to WidgetModule. That module wraps
 * them in a new SollaNorRepositoryImpl on every call, so repositories are never reused. A null
 * from the module becomes a NullPointerException before any caller sees it.
 */
package app.di.components;

import app.sollanor.SollaNorStore;
import app.credit.repository.SollaNorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SollaNorRepository. The module wraps the DAO and store in a new
 * SollaNorRepositoryImpl on every call.
 */
public final class WidgetRepositoryFactory implements Factory<SollaNorRepository> {
    public final WidgetModule module;
    /**
     * Yields the DAO type, not the repository interface this class returns; the two share only a
     * simple name.
     */
    public final Provider<shortcut.SollaNorRepository> sollaNorDaoProvider;
    public final Provider<SollaNorStore> sollaNorServiceStarterProvider;

    public WidgetRepositoryFactory(WidgetModule widgetModule, Provider<shortcut.SollaNorRepository> sollaNorDaoProvider, Provider<SollaNorStore> sollaNorServiceStarterProvider) {
        this.module = widgetModule;
        this.sollaNorDaoProvider = sollaNorDaoProvider;
        this.sollaNorServiceStarterProvider = sollaNorServiceStarterProvider;
    }

    public static WidgetRepositoryFactory create(WidgetModule widgetModule, Provider<shortcut.SollaNorRepository> sollaNorDaoProvider, Provider<SollaNorStore> sollaNorServiceStarterProvider) {
        return new WidgetRepositoryFactory(widgetModule, sollaNorDaoProvider, sollaNorServiceStarterProvider);
    }

    public static SollaNorRepository provideWidgetRepository(WidgetModule widgetModule, shortcut.SollaNorRepository sollaNorDao, SollaNorStore sollaNorServiceStarter) {
        return Preconditions.checkNotNull(widgetModule.provideWidgetRepository(sollaNorDao, sollaNorServiceStarter), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SollaNorRepository get() {
        // The arguments follow the module signature, DAO first and store second. Both providers
        // are queried on every call.
        return provideWidgetRepository(this.module, this.sollaNorDaoProvider.get(), this.sollaNorServiceStarterProvider.get());
    }
}
