/*
 * Turns Retrofit into SearchApi: get() fetches Retrofit from retrofitProvider on each call, passes
 * it to the module's suffixed provideSearchApi method and returns the result after a null check.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import taxi.tap30.api.SearchApi;

public final class SearchApiFactory implements Factory<SearchApi> {
  public final AppModule module;

  /**
   * Not read at construction, so building the factory does not require a Retrofit instance yet.
   */
  public final Provider<Retrofit> retrofitProvider;

  public SearchApiFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static SearchApiFactory create(AppModule module, Provider<Retrofit> retrofitProvider) {
    return new SearchApiFactory(module, retrofitProvider);
  }

  public static SearchApi provideSearchApi$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule module, Retrofit retrofit) {
    // A null SearchApi throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSearchApi$tap30_passenger_3_20_0_productionDefaultOldplay(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchApi get() {
    return provideSearchApi$tap30_passenger_3_20_0_productionDefaultOldplay(module,
        retrofitProvider.get());
  }
}
