/*
 * Builds a SendFcmTokenInteractor through AppModule from a UserRepository and a
 * DeviceInfoRepository. On each get() both providers are queried, the UserRepository one first,
 * and the results go to provideSendFCMToken. This class keeps no interactor, so whether the same
 * one comes back on each call follows the module.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import app.resource.ids.UserRepository;
import app.credit.repository.DeviceInfoRepository;
import app.notification.interactor.SendFcmTokenInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FcmTokenSenderFactory implements Factory<SendFcmTokenInteractor> {
  public final AppModule component;

  /**
   * Supplies the UserRepository that is handed to the module as appInfo.
   */
  public final Provider<UserRepository> appInfoProvider;

  /**
   * Supplies the DeviceInfoRepository that is handed to the module as tokenSetter.
   */
  public final Provider<DeviceInfoRepository> tokenSetterProvider;

  public FcmTokenSenderFactory(AppModule component, Provider<UserRepository> appInfoProvider,
      Provider<DeviceInfoRepository> tokenSetterProvider) {
    this.component = component;
    this.appInfoProvider = appInfoProvider;
    this.tokenSetterProvider = tokenSetterProvider;
  }

  @Override
  public SendFcmTokenInteractor get() {
    return provideSendFCMToken(component, appInfoProvider.get(), tokenSetterProvider.get());
  }

  public static FcmTokenSenderFactory create(AppModule component,
      Provider<UserRepository> appInfoProvider, Provider<DeviceInfoRepository> tokenSetterProvider) {
    return new FcmTokenSenderFactory(component, appInfoProvider, tokenSetterProvider);
  }

  /**
   * Usable directly once its dependencies are ready; a null interactor raises a
   * NullPointerException.
   */
  public static SendFcmTokenInteractor provideSendFCMToken(AppModule instance,
      UserRepository appInfo, DeviceInfoRepository tokenSetter) {
    return checkNotNull(instance.provideSendFCMToken(appInfo, tokenSetter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
