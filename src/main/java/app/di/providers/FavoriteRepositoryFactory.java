/*
 * Builds a FavoriteLocationRepository by passing a FavoriteApi to
 * AppModule.provideFavoriteRepository; FavoriteApi is the type FavoriteApiFactory produces from a
 * Retrofit client. Each get() resolves the API and builds through the module again, rejecting a
 * null result.
 */
package app.di.providers;

import app.credit.repository.FavoriteLocationRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.api.FavoriteApi;

public final class FavoriteRepositoryFactory implements Factory<FavoriteLocationRepository> {
  public final AppModule module;

  /**
   * Supplies the FavoriteApi passed to the module; it is queried once per get() call.
   */
  public final Provider<FavoriteApi> favoriteApiProvider;

  public FavoriteRepositoryFactory(AppModule module, Provider<FavoriteApi> favoriteApiProvider) {
    this.module = module;
    this.favoriteApiProvider = favoriteApiProvider;
  }

  @Override
  public FavoriteLocationRepository get() {
    return provideFavoriteRepository(module, favoriteApiProvider.get());
  }

  public static FavoriteRepositoryFactory create(AppModule module,
      Provider<FavoriteApi> favoriteApiProvider) {
    return new FavoriteRepositoryFactory(module, favoriteApiProvider);
  }

  public static FavoriteLocationRepository provideFavoriteRepository(AppModule instance,
      FavoriteApi favoriteApi) {
    // Throws NullPointerException with the message if the module returns null.
    return Preconditions.checkNotNull(instance.provideFavoriteRepository(favoriteApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
