/*
 * Builds a SetDeviceTokenUseCase from a DeviceInfoRepository and an FcmTokenUpdater through
 * AppModule.provideSetFcmToken. Each get() queries searchStoreProvider and then
 * appTokenStoreProvider and forwards both. SetAppTokenDataStoreFactory is one source for the
 * updater, so building this use case can in turn trigger that factory's store lookup.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import app.crash.FcmTokenUpdater;
import app.credit.repository.DeviceInfoRepository;
import app.notification.interactor.SetDeviceTokenUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetFcmTokenFactory implements Factory<SetDeviceTokenUseCase> {
  public final AppModule component;

  /**
   * Supplies the DeviceInfoRepository passed as searchStore.
   */
  public final Provider<DeviceInfoRepository> searchStoreProvider;

  /**
   * Supplies the FcmTokenUpdater passed as appTokenStore.
   */
  public final Provider<FcmTokenUpdater> appTokenStoreProvider;

  public SetFcmTokenFactory(AppModule component,
      Provider<DeviceInfoRepository> searchStoreProvider, Provider<FcmTokenUpdater> appTokenStoreProvider) {
    this.component = component;
    this.searchStoreProvider = searchStoreProvider;
    this.appTokenStoreProvider = appTokenStoreProvider;
  }

  @Override
  public SetDeviceTokenUseCase get() {
    return provideSetFcmToken(component, searchStoreProvider.get(), appTokenStoreProvider.get());
  }

  public static SetFcmTokenFactory create(AppModule component,
      Provider<DeviceInfoRepository> searchStoreProvider,
      Provider<FcmTokenUpdater> appTokenStoreProvider) {
    return new SetFcmTokenFactory(component, searchStoreProvider, appTokenStoreProvider);
  }

  /**
   * A null use case from the module throws a NullPointerException.
   */
  public static SetDeviceTokenUseCase provideSetFcmToken(AppModule instance,
      DeviceInfoRepository searchStore, FcmTokenUpdater appTokenStore) {
    return checkNotNull(instance.provideSetFcmToken(searchStore, appTokenStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
