/*
 * Builds UserRepository from a UserApi and an Android Context. get() resolves both providers,
 * passes them to the module's suffixed provide method and returns the result, throwing
 * NullPointerException if it is null.
 */
package app.di.providers;

import android.content.Context;
import app.resource.ids.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.api.UserApi;

public final class UserRepositoryFactory implements Factory<UserRepository> {
  public final AppModule module;

  /**
   * Both providers are held unresolved; nothing is fetched until get().
   */
  public final Provider<UserApi> userApiProvider;

  public final Provider<Context> contextProvider;

  public UserRepositoryFactory(
      AppModule module, Provider<UserApi> userApiProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
    this.contextProvider = contextProvider;
  }

  public static UserRepositoryFactory create(
      AppModule module, Provider<UserApi> userApiProvider, Provider<Context> contextProvider) {
    return new UserRepositoryFactory(module, userApiProvider, contextProvider);
  }

  public static UserRepository provideUserRepository$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule module, UserApi userApi, Context context) {
    // Inputs are passed through unchecked; only the returned repository is tested for null.
    return Preconditions.checkNotNull(
        module.provideUserRepository$tap30_passenger_3_20_0_productionDefaultOldplay(userApi, context),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserRepository get() {
    // UserApi is fetched before Context; if either provider throws, the module is not called.
    return provideUserRepository$tap30_passenger_3_20_0_productionDefaultOldplay(module,
        userApiProvider.get(), contextProvider.get());
  }
}
