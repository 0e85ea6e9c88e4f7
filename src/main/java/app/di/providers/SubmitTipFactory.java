/*
 * Supplies a SubmitTipUseCase. Each get() resolves four inputs and passes them to AppModule's
 * suffixed provideSubmitTip method in the order ride repository, tip repository, tipping store and
 * ride status use case. A null result raises a NullPointerException. The factory holds only the
 * module and the four providers, so nothing built by one get() is reused by the next.
 */
package app.di.providers;

import app.credit.repository.RideRepository;
import app.datastore.ride.TippingStore;
import app.ride.tip.TipRepository;
import app.ride.usecase.GetRideStatusV22;
import app.ride.usecase.SubmitTipUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds SubmitTipUseCase from RideRepository, TipRepository, TippingStore and GetRideStatusV22.
 * referralDataStoreProvider supplies the TippingStore and tipValidatorProvider the
 * GetRideStatusV22.
 */
public final class SubmitTipFactory implements Factory<SubmitTipUseCase> {
  public final AppModule module;

  public final Provider<RideRepository> ridesRepositoryProvider;

  public final Provider<TipRepository> tipRepositoryProvider;

  public final Provider<TippingStore> referralDataStoreProvider;

  public final Provider<GetRideStatusV22> tipValidatorProvider;

  public SubmitTipFactory(AppModule module, Provider<RideRepository> ridesRepositoryProvider,
      Provider<TipRepository> tipRepositoryProvider,
      Provider<TippingStore> referralDataStoreProvider,
      Provider<GetRideStatusV22> tipValidatorProvider) {
    this.module = module;
    this.ridesRepositoryProvider = ridesRepositoryProvider;
    this.tipRepositoryProvider = tipRepositoryProvider;
    this.referralDataStoreProvider = referralDataStoreProvider;
    this.tipValidatorProvider = tipValidatorProvider;
  }

  @Override
  public SubmitTipUseCase get() {
    // All four providers run left to right before the module; none is skipped or cached. An
    // exception from any of them stops the call before the module is reached.
    return provideSubmitTip$tap30_passenger_3_20_0_productionDefaultOldplay(module, ridesRepositoryProvider.get(), tipRepositoryProvider.get(), referralDataStoreProvider.get(), tipValidatorProvider.get());
  }

  public static SubmitTipFactory create(AppModule module,
      Provider<RideRepository> ridesRepositoryProvider,
      Provider<TipRepository> tipRepositoryProvider,
      Provider<TippingStore> referralDataStoreProvider,
      Provider<GetRideStatusV22> tipValidatorProvider) {
    return new SubmitTipFactory(module, ridesRepositoryProvider, tipRepositoryProvider, referralDataStoreProvider, tipValidatorProvider);
  }

  /**
   * The arguments go straight to the module in the same order, and only the returned use case is
   * checked for null. The suffixed name must stay in step with the module method.
   */
  public static SubmitTipUseCase provideSubmitTip$tap30_passenger_3_20_0_productionDefaultOldplay(AppModule instance,
      RideRepository ridesRepository, TipRepository tipRepository,
      TippingStore referralDataStore, GetRideStatusV22 tipValidator) {
    return Preconditions.checkNotNull(instance.provideSubmitTip$tap30_passenger_3_20_0_productionDefaultOldplay(ridesRepository, tipRepository, referralDataStore, tipValidator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
