/*
 * Suspend use case that writes its input straight to the referral store and returns nothing.
 */
package lifecycle

import app.datastore.ride.PDReferralStore
import app.usecase.base.SuspendUseCase
import taxi.tap30.passenger.datastore.PDReferral

class SetPDReferralDataStore(
    private val pdReferralDataStore: PDReferralStore
) : SuspendUseCase<PDReferral, Unit>() {

    override suspend fun coroutine(input: PDReferral) {
        pdReferralDataStore.setPDReferral(input)
    }
}
