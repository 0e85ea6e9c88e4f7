/*
 * Hands out the PaymentCreditStore built by AppModule and needs no other dependency. get() and the
 * static method both go through the same null check.
 */
package app.di.providers;

import app.credit.PaymentCreditStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditDataStoreFactory implements Factory<PaymentCreditStore> {
    public final AppModule module;

    public CreditDataStoreFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static CreditDataStoreFactory create(AppModule appModule) {
        return new CreditDataStoreFactory(appModule);
    }

    /**
     * Usable without a factory instance; a null store from the module becomes a
     * NullPointerException.
     */
    public static PaymentCreditStore provideCreditDataStore(AppModule appModule) {
        return Preconditions.checkNotNull(appModule.provideCreditDataStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PaymentCreditStore get() {
        return provideCreditDataStore(this.module);
    }
}
