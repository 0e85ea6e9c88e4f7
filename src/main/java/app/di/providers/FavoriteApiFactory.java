/*
 * Turns a Retrofit client into a FavoriteApi through AppModule.provideFavoriteApi, resolving the
 * client from its provider on every get(). FavoriteRepositoryFactory consumes a provider of this
 * same FavoriteApi type.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import taxi.tap30.api.FavoriteApi;

public final class FavoriteApiFactory implements Factory<FavoriteApi> {
  public final AppModule module;

  public final Provider<Retrofit> apiClientProvider;

  public FavoriteApiFactory(AppModule module, Provider<Retrofit> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public FavoriteApi get() {
    return provideFavoriteApi(module, apiClientProvider.get());
  }

  public static FavoriteApiFactory create(AppModule module,
      Provider<Retrofit> apiClientProvider) {
    return new FavoriteApiFactory(module, apiClientProvider);
  }

  public static FavoriteApi provideFavoriteApi(AppModule instance, Retrofit apiClient) {
    // checkNotNull throws NullPointerException with the message when the module yields null, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideFavoriteApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
