/*
 * Stores a Referral by passing it straight to the ReferralStore given at construction. execute
 * rejects a null input before the store sees it.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.datastore.Referral;

import app.datastore.ride.ReferralStore;

public final class SetReferralUseCase {

    public final ReferralStore referralDataStore;

    public SetReferralUseCase(ReferralStore referralDataStore) {
        Intrinsics.checkNotNullParameter(referralDataStore, "referralDataStore");
        this.referralDataStore = referralDataStore;
    }

    public final void execute(Referral input) {
        Intrinsics.checkNotNullParameter(input, "input");
        referralDataStore.setReferral(input);
    }
}
