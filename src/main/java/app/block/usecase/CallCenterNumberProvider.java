/*
 * Returns the call center number read from the store and requires it to be present.
 */
package app.block.usecase;

import kotlin.jvm.internal.Intrinsics;

import app.datastore.callcenter.CallCenterNumberStore;

public final class CallCenterNumberProvider {

    public final CallCenterNumberStore numberStore;

    public CallCenterNumberProvider(CallCenterNumberStore callCenterNumberDataStore) {
        Intrinsics.checkNotNullParameter(callCenterNumberDataStore, "callCenterNumberDataStore");
        this.numberStore = callCenterNumberDataStore;
    }

    public final String getCallCenterNumber() {
        String number = this.numberStore.getNumber();
        if (number == null) {
            number = null;
        }
        // A null number makes checkNotNull throw instead of returning, so callers receive only a
        // non-null string.
        Intrinsics.checkNotNull(number);
        return number;
    }
}
