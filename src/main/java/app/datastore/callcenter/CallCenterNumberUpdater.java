/*
 * Wraps CallCenterNumberStore so that callers update the stored number through execute, which
 * forwards the string unchanged.
 */
package app.datastore.callcenter;

public final class CallCenterNumberUpdater {

    public final CallCenterNumberStore numberStore;

    public CallCenterNumberUpdater(CallCenterNumberStore callCenterNumberDataStore) {
        numberStore = callCenterNumberDataStore;
    }

    public final void execute(String callCenterNumber) {
        numberStore.setNumber(callCenterNumber);
    }

}
