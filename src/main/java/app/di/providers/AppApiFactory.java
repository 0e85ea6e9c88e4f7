/*
 * Creates an AppApi from a Retrofit client that is resolved on each call, leaving the construction
 * to the module's suffixed provideAppApi method. The static method can be called directly with
 * ready-made arguments, while get() wires in the client from the provider.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import taxi.tap30.api.AppApi;

public final class AppApiFactory implements Factory<AppApi> {
  public final AppModule module;

  public final Provider<Retrofit> apiClientProvider;

  public AppApiFactory(AppModule module, Provider<Retrofit> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AppApi get() {
    return provideAppApi$tap30_passenger_3_20_0_productionDefaultOldplay(module, apiClientProvider.get());
  }

  public static AppApiFactory create(AppModule module, Provider<Retrofit> apiClientProvider) {
    return new AppApiFactory(module, apiClientProvider);
  }

  public static AppApi provideAppApi$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule instance, Retrofit apiClient) {
    // A null from the module is turned into a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideAppApi$tap30_passenger_3_20_0_productionDefaultOldplay(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
