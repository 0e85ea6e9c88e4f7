/*
 * Produces a CreditSaver from a PaymentCreditStore through AppModule. get() asks
 * creditStoreProvider for the store each time and passes it on, so the saver is built around
 * whichever store the provider returns at that call. This class caches nothing.
 */
package app.di.providers;

import static dagger.internal.Preconditions.checkNotNull;

import app.credit.CreditSaver;
import app.credit.PaymentCreditStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetCreditDataStoreFactory implements Factory<CreditSaver> {
  public final AppModule component;

  /**
   * Read on every get(), never when the factory is constructed.
   */
  public final Provider<PaymentCreditStore> creditStoreProvider;

  public SetCreditDataStoreFactory(AppModule component,
      Provider<PaymentCreditStore> creditStoreProvider) {
    this.component = component;
    this.creditStoreProvider = creditStoreProvider;
  }

  @Override
  public CreditSaver get() {
    return provideSetCreditDataStore(component, creditStoreProvider.get());
  }

  public static SetCreditDataStoreFactory create(AppModule component,
      Provider<PaymentCreditStore> creditStoreProvider) {
    return new SetCreditDataStoreFactory(component, creditStoreProvider);
  }

  /**
   * A null saver from the module raises a NullPointerException.
   */
  public static CreditSaver provideSetCreditDataStore(AppModule instance,
      PaymentCreditStore creditStore) {
    return checkNotNull(instance.provideSetCreditDataStore(creditStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
