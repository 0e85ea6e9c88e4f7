/*
 * Supplies a RideApi. Each get() resolves a Retrofit and passes it to AppModule's suffixed ride
 * API method; a null result raises a NullPointerException.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import taxi.tap30.api.RideApi;

public final class RideApiFactory implements Factory<RideApi> {
  public final AppModule module;

  public final Provider<Retrofit> retrofitProvider;

  public RideApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RideApi get() {
    // The Retrofit is fetched anew on each call, so the module always receives whatever Retrofit
    // the provider currently yields.
    return provideRideApi$tap30_passenger_3_20_0_productionDefaultOldplay(module, retrofitProvider.get());
  }

  public static RideApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new RideApiFactory(module, retrofitProvider);
  }

  public static RideApi provideRideApi$tap30_passenger_3_20_0_productionDefaultOldplay(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideRideApi$tap30_passenger_3_20_0_productionDefaultOldplay(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
