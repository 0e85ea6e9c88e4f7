package app.datastore.callcenter;

import app.validation.PhoneNumber;

public final class CallCenterNumberUpdater {

    public final CallCenterNumberStore numberStore;

    public CallCenterNumberUpdater(CallCenterNumberStore callCenterNumberDataStore) {
        numberStore = callCenterNumberDataStore;
    }

    public final void execute(String callCenterNumber) {
        // Stored as PhoneNumber.constructor_impl returns it, not as the raw argument.
        numberStore.setNumber(PhoneNumber.constructor_impl(callCenterNumber));
    }

}
