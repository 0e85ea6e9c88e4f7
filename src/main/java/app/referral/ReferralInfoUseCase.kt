/*
 * One suspending call yields the passenger's PassengerReferralInfo, so execute must run inside a
 * coroutine.
 */
package app.referral

import taxi.tap30.passenger.domain.entity.PassengerReferralInfo

interface ReferralInfoUseCase {
    suspend fun execute(): PassengerReferralInfo
}
