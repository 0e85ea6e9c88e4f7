/*
 * Supplies FcmTokenStore straight from AppModule, with no inputs, calling the module anew on each
 * get().
 */
package app.di.providers;

import app.crash.FcmTokenStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppTokenDataStoreFactory implements Factory<FcmTokenStore> {
  public final AppModule module;

  public AppTokenDataStoreFactory(AppModule module) {
    this.module = module;
  }

  public static AppTokenDataStoreFactory create(AppModule module) {
    return new AppTokenDataStoreFactory(module);
  }

  public static FcmTokenStore provideAppTokenDataStore(AppModule module) {
    // A null from the module becomes a NullPointerException carrying the message below, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(
        module.provideAppTokenDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FcmTokenStore get() {
    return provideAppTokenDataStore(module);
  }
}
