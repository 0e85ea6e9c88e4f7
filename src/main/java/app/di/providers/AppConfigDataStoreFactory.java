/*
 * Supplies an AppConfigStore taken from AppModule each time get() runs; nothing is cached here, so
 * whether callers share one instance depends on what the module returns.
 */
package app.di.providers;

import app.datastore.config.AppConfigStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigDataStoreFactory implements Factory<AppConfigStore> {
  public final AppModule module;

  public AppConfigDataStoreFactory(AppModule module) {
    this.module = module;
  }

  public static AppConfigDataStoreFactory create(AppModule module) {
    return new AppConfigDataStoreFactory(module);
  }

  public static AppConfigStore provideAppConfigDataStore(AppModule module) {
    // A null result throws NullPointerException with the given message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideAppConfigDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppConfigStore get() {
    return provideAppConfigDataStore(module);
  }
}
