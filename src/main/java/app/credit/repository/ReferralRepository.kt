/*
 * Suspending calls for the passenger's referral info, the referred users page by page, and
 * referring a driver by phone with a description.
 */
package app.credit.repository

import taxi.tap30.passenger.domain.entity.PassengerReferralInfo
import taxi.tap30.passenger.domain.entity.ReferredUser

interface ReferralRepository {
    suspend fun getPassengerReferralInfo(): PassengerReferralInfo

    suspend fun getReferredUsers(page: Int): List<ReferredUser>

    suspend fun referDriver(phone: String, description: String)
}
