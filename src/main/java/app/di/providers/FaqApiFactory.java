/*
 * Supplies a FaqApi. Each get() resolves a Retrofit and passes it to AppModule's suffixed FAQ API
 * method; a null result raises a NullPointerException.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import taxi.tap30.api.FaqApi;

public final class FaqApiFactory implements Factory<FaqApi> {
  public final AppModule module;

  public final Provider<Retrofit> retrofitProvider;

  public FaqApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FaqApi get() {
    // The Retrofit provider is asked on every call, so whatever Retrofit it yields at that moment
    // is what the module receives.
    return provideFaqApiApi$tap30_passenger_3_20_0_productionDefaultOldplay(module, retrofitProvider.get());
  }

  public static FaqApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new FaqApiFactory(module, retrofitProvider);
  }

  public static FaqApi provideFaqApiApi$tap30_passenger_3_20_0_productionDefaultOldplay(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideFaqApiApi$tap30_passenger_3_20_0_productionDefaultOldplay(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
