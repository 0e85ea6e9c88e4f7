package app.injection;

import app.credit.repository.SmartLocationRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import taxi.tap30.passenger.service.FavoriteListWidgetService;

/**
 * Fills the single smartLocationRepository field of FavoriteListWidgetService. That field must
 * stay public because the service is in another package.
 */
public final class FavoriteListWidgetServiceMembersInjector
    implements MembersInjector<FavoriteListWidgetService> {
  public final Provider<SmartLocationRepository> smartLocationRepositoryProvider;

  public FavoriteListWidgetServiceMembersInjector(
      Provider<SmartLocationRepository> smartLocationRepositoryProvider) {
    this.smartLocationRepositoryProvider = smartLocationRepositoryProvider;
  }

  public static MembersInjector<FavoriteListWidgetService> create(
      Provider<SmartLocationRepository> smartLocationRepositoryProvider) {
    return new FavoriteListWidgetServiceMembersInjector(smartLocationRepositoryProvider);
  }

  @Override
  public void injectMembers(FavoriteListWidgetService instance) {
    // A fresh get() runs on every call, so injecting twice reassigns the repository.
    instance.smartLocationRepository = smartLocationRepositoryProvider.get();
  }

  public static void injectSmartLocationRepository(
      FavoriteListWidgetService instance, SmartLocationRepository smartLocationRepository) {
    instance.smartLocationRepository = smartLocationRepository;
  }
}
