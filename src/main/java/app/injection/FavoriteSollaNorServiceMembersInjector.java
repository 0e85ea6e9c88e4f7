/*
 * Dagger members injector for FavoriteSollaNorService with a single dependency, a
 * SollaNorRepository. That repository is read from the provider in injectMembers or passed
 * straight in through the static method.
 */
package app.injection;

import app.credit.repository.SollaNorRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import taxi.tap30.passenger.service.FavoriteSollaNorService;

/**
 * Fills the widgetRepository field of FavoriteSollaNorService. That field must stay public
 * because the service is in another package.
 */
public final class FavoriteSollaNorServiceMembersInjector
    implements MembersInjector<FavoriteSollaNorService> {
  public final Provider<SollaNorRepository> widgetRepositoryProvider;

  public FavoriteSollaNorServiceMembersInjector(
      Provider<SollaNorRepository> widgetRepositoryProvider) {
    this.widgetRepositoryProvider = widgetRepositoryProvider;
  }

  public static MembersInjector<FavoriteSollaNorService> create(
      Provider<SollaNorRepository> widgetRepositoryProvider) {
    return new FavoriteSollaNorServiceMembersInjector(widgetRepositoryProvider);
  }

  @Override
  public void injectMembers(FavoriteSollaNorService instance) {
    // The value goes straight into the field, so no service code runs when the repository is
    // assigned.
    instance.widgetRepository = widgetRepositoryProvider.get();
  }

  public static void injectWidgetRepository(
      FavoriteSollaNorService instance, SollaNorRepository widgetRepository) {
    // This static setter bypasses the provider entirely and assigns exactly the instance it is
    // given.
    instance.widgetRepository = widgetRepository;
  }
}
