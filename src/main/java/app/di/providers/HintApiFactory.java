/*
 * Creates HintApi from Retrofit: get() fetches Retrofit from retrofitProvider, passes it to
 * AppModule.provideHintApi and returns the result after a null check. HintsDataStoreFactory takes
 * a Provider<HintApi>, which this factory can serve.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import taxi.tap30.api.HintApi;

public final class HintApiFactory implements Factory<HintApi> {
  public final AppModule module;

  public final Provider<Retrofit> retrofitProvider;

  public HintApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static HintApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new HintApiFactory(module, retrofitProvider);
  }

  public static HintApi provideHintApi(AppModule module, Retrofit retrofit) {
    // NullPointerException is thrown when the module returns null.
    return Preconditions.checkNotNull(
        module.provideHintApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HintApi get() {
    return provideHintApi(module, retrofitProvider.get());
  }
}
