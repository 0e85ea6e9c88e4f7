/*
 * Dagger members injector that fills FavoriteListWidgetService's smartLocationRepository field
 * with a SuggestionApi. The value comes either from the stored provider, through injectMembers, or
 * directly from the caller, through the static injectSmartLocationRepository.
 */
package app.injection;

import app.suggestion.SuggestionApi;

import dagger.MembersInjector;

import javax.inject.Provider;

import taxi.tap30.passenger.service.FavoriteListWidgetService;

public final class FavoriteListWidgetServiceMembersInjector
    implements MembersInjector<FavoriteListWidgetService> {
  public final Provider<SuggestionApi> smartLocationRepositoryProvider;

  public FavoriteListWidgetServiceMembersInjector(
      Provider<SuggestionApi> smartLocationRepositoryProvider) {
    this.smartLocationRepositoryProvider = smartLocationRepositoryProvider;
  }

  public static MembersInjector<FavoriteListWidgetService> create(
      Provider<SuggestionApi> smartLocationRepositoryProvider) {
    return new FavoriteListWidgetServiceMembersInjector(smartLocationRepositoryProvider);
  }

  @Override
  public void injectMembers(FavoriteListWidgetService instance) {
    // The provider is asked at injection time, not at construction, so the field gets whatever it
    // returns when injectMembers runs.
    instance.smartLocationRepository = smartLocationRepositoryProvider.get();
  }

  public static void injectSmartLocationRepository(
      FavoriteListWidgetService instance, SuggestionApi smartLocationRepository) {
    instance.smartLocationRepository = smartLocationRepository;
  }
}
