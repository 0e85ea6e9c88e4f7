/*
 * Fetches passenger referral info, stores a mapped copy via SetPDReferralDataStore, then returns
 * the fetched info unchanged.
 */
package lifecycle

import app.credit.repository.ReferralRepository
import app.navigation.PassengerReferralMapperKt
import app.referral.ReferralInfoUseCase
import taxi.tap30.passenger.domain.entity.PassengerReferralInfo

class GetPDReferralInfo(
    private val driverReferralRepository: ReferralRepository,
    private val setPDReferralDataStore: SetPDReferralDataStore
) : ReferralInfoUseCase {

    override suspend fun execute(): PassengerReferralInfo {

        val driverReferralInfo = driverReferralRepository.getPassengerReferralInfo()

        val storeModel = PassengerReferralMapperKt.toPassengerDriverDataStoreModel(driverReferralInfo)

        // Awaited before returning, so the store is written first; if the fetch or write throws,
        // nothing is returned.
        setPDReferralDataStore.coroutine(storeModel)

        return driverReferralInfo
    }
}
