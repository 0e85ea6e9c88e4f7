/*
 * Turns a Retrofit instance into AppUpdateApi: get() pulls Retrofit from retrofitProvider and
 * passes it to the module's suffixed provide method. The result is null-checked before it is
 * returned.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import taxi.tap30.api.AppUpdateApi;

public final class AppUpdateApiFactory implements Factory<AppUpdateApi> {
  public final AppModule module;

  /**
   * Read only inside get(), so the Retrofit instance is fetched on each call rather than at
   * construction time.
   */
  public final Provider<Retrofit> retrofitProvider;

  public AppUpdateApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AppUpdateApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new AppUpdateApiFactory(module, retrofitProvider);
  }

  public static AppUpdateApi provideAppUpdateApi$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule module, Retrofit retrofit) {
    // If the module yields null, NullPointerException is thrown here.
    return Preconditions.checkNotNull(
        module.provideAppUpdateApi$tap30_passenger_3_20_0_productionDefaultOldplay(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AppUpdateApi get() {
    return provideAppUpdateApi$tap30_passenger_3_20_0_productionDefaultOldplay(module,
        retrofitProvider.get());
  }
}
