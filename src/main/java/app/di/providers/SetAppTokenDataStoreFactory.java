/*
 * Turns an FcmTokenStore into an FcmTokenUpdater through AppModule.provideSetAppTokenDataStore.
 * The store is fetched from appTokenStoreProvider on each get(). SetFcmTokenFactory takes a
 * Provider<FcmTokenUpdater>, so the updater made here is one input to building the device token
 * use case.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import app.crash.FcmTokenStore;
import app.crash.FcmTokenUpdater;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetAppTokenDataStoreFactory implements Factory<FcmTokenUpdater> {
  public final AppModule component;

  public final Provider<FcmTokenStore> appTokenStoreProvider;

  public SetAppTokenDataStoreFactory(AppModule component,
      Provider<FcmTokenStore> appTokenStoreProvider) {
    this.component = component;
    this.appTokenStoreProvider = appTokenStoreProvider;
  }

  @Override
  public FcmTokenUpdater get() {
    return provideSetAppTokenDataStore(component, appTokenStoreProvider.get());
  }

  public static SetAppTokenDataStoreFactory create(AppModule component,
      Provider<FcmTokenStore> appTokenStoreProvider) {
    return new SetAppTokenDataStoreFactory(component, appTokenStoreProvider);
  }

  public static FcmTokenUpdater provideSetAppTokenDataStore(AppModule instance,
      FcmTokenStore appTokenStore) {
    // A null updater becomes a NullPointerException before it can reach any consumer.
    return checkNotNull(instance.provideSetAppTokenDataStore(appTokenStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
