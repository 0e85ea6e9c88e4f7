/*
 * Builds a SetReferralUseCase around a ReferralStore through AppModule. Each get() fetches the
 * store from referralStoreProvider and passes it to provideSetReferralDataStore. No store or use
 * case is kept, so repeated calls may return different objects depending on the provider and the
 * module.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import app.datastore.ride.ReferralStore;
import app.config.SetReferralUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetReferralDataStoreFactory implements Factory<SetReferralUseCase> {
  public final AppModule component;

  public final Provider<ReferralStore> referralStoreProvider;

  public SetReferralDataStoreFactory(AppModule component,
      Provider<ReferralStore> referralStoreProvider) {
    this.component = component;
    this.referralStoreProvider = referralStoreProvider;
  }

  @Override
  public SetReferralUseCase get() {
    return provideSetReferralDataStore(component, referralStoreProvider.get());
  }

  public static SetReferralDataStoreFactory create(AppModule component,
      Provider<ReferralStore> referralStoreProvider) {
    return new SetReferralDataStoreFactory(component, referralStoreProvider);
  }

  /**
   * Static variant for a ready store; a null result throws a NullPointerException.
   */
  public static SetReferralUseCase provideSetReferralDataStore(AppModule instance,
      ReferralStore referralStore) {
    return checkNotNull(instance.provideSetReferralDataStore(referralStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
