/*
 * Creates a UserApi from a Retrofit client by calling the module's suffixed provideUserApi method,
 * fetching the client from its provider on each get(). The static method lets the same
 * construction run with an already resolved client.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import taxi.tap30.api.UserApi;

public final class UserApiFactory implements Factory<UserApi> {
  public final AppModule module;

  public final Provider<Retrofit> apiClientProvider;

  public UserApiFactory(AppModule module, Provider<Retrofit> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UserApi get() {
    return provideUserApi$tap30_passenger_3_20_0_productionDefaultOldplay(module, apiClientProvider.get());
  }

  public static UserApiFactory create(AppModule module, Provider<Retrofit> apiClientProvider) {
    return new UserApiFactory(module, apiClientProvider);
  }

  public static UserApi provideUserApi$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule instance, Retrofit apiClient) {
    // A null UserApi from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserApi$tap30_passenger_3_20_0_productionDefaultOldplay(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
