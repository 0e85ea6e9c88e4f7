/*
 * Supplies a SosDataSource from AppModule.provideSosDataStore, which takes no arguments, and
 * rejects a null result.
 */
package app.di.providers;

import app.sos.SosDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SosDataStoreFactory implements Factory<SosDataSource> {
  public final AppModule module;

  public SosDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SosDataSource get() {
    // Calls the module on every get(); this class keeps no instance.
    return provideSosDataStore(module);
  }

  public static SosDataStoreFactory create(AppModule module) {
    return new SosDataStoreFactory(module);
  }

  public static SosDataSource provideSosDataStore(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideSosDataStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
