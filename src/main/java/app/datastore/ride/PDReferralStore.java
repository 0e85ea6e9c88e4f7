package app.datastore.ride;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.pairs.d0;

import taxi.tap30.passenger.datastore.PDReferral;

public interface PDReferralStore {

    d0<PDReferral> observePDReferral();

    /**
     * Setting suspends, unlike the setters in the other ride stores.
     */
    Object setPDReferral(PDReferral pdReferral, Continuation<? super Unit> continuation);
}
