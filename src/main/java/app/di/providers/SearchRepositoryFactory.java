/*
 * Builds a SearchRepository from a SearchApi through AppModule. Each get() obtains the SearchApi
 * from searchApiProvider at that moment and forwards it, keeping neither value. The returned
 * repository therefore reflects the API the provider supplies at that call, and whether it is
 * shared is up to the module.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import app.credit.repository.SearchRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import taxi.tap30.api.SearchApi;

public final class SearchRepositoryFactory implements Factory<SearchRepository> {
  public final AppModule component;

  public final Provider<SearchApi> searchApiProvider;

  public SearchRepositoryFactory(AppModule component, Provider<SearchApi> searchApiProvider) {
    this.component = component;
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public SearchRepository get() {
    return provideSearchRepository$tap30_passenger_3_20_0_productionDefaultOldplay(component, searchApiProvider.get());
  }

  public static SearchRepositoryFactory create(AppModule component,
      Provider<SearchApi> searchApiProvider) {
    return new SearchRepositoryFactory(component, searchApiProvider);
  }

  /**
   * Static form that takes a ready SearchApi; a null result from the module throws a
   * NullPointerException.
   */
  public static SearchRepository provideSearchRepository$tap30_passenger_3_20_0_productionDefaultOldplay(
      AppModule instance, SearchApi searchApi) {
    return checkNotNull(instance.provideSearchRepository$tap30_passenger_3_20_0_productionDefaultOldplay(searchApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
