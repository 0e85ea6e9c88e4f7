/*
 * Supplies a TipApi. Each get() resolves a Retrofit and passes it to AppModule's suffixed tip API
 * method; a null result raises a NullPointerException.
 */
package app.di.providers;

import app.ride.tip.TipApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class TipApiFactory implements Factory<TipApi> {
  public final AppModule module;

  public final Provider<Retrofit> retrofitProvider;

  public TipApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TipApi get() {
    // The Retrofit provider is asked on every call, so the module always receives whatever the
    // provider yields at that moment.
    return provideTipApi$tap30_passenger_3_20_0_productionDefaultOldplay(module, retrofitProvider.get());
  }

  public static TipApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new TipApiFactory(module, retrofitProvider);
  }

  public static TipApi provideTipApi$tap30_passenger_3_20_0_productionDefaultOldplay(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideTipApi$tap30_passenger_3_20_0_productionDefaultOldplay(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
