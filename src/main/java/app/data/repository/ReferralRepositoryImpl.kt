/*
 * Serves passenger referral data from ReferralApi, mapping response DTOs into domain entities.
 * Referral info is fetched once and then reused for the lifetime of this instance. Referred users
 * are fetched page by page without caching.
 */
package app.data.repository

import app.credit.repository.ReferralRepository
import app.mapper.toPassengerReferralInfo
import app.mapper.toReferredUser
import taxi.tap30.api.ReferDriverRequestDto
import taxi.tap30.api.ReferralApi
import taxi.tap30.passenger.domain.entity.PassengerReferralInfo
import taxi.tap30.passenger.domain.entity.ReferredUser

class ReferralRepositoryImpl(
  private val referralApi: ReferralApi,
) : ReferralRepository {

  // Kept after the first successful fetch and returned on later calls.
  private var cachedInfo: PassengerReferralInfo? = null

  override suspend fun getPassengerReferralInfo(): PassengerReferralInfo {
    // If the API call throws, nothing is stored, so the next call fetches again. No code here ever
    // clears the cached value.
    return cachedInfo ?: referralApi.getPassengerReferralInfo().data.passengerReferralInfo.toPassengerReferralInfo().also {
      cachedInfo = it
    }
  }

  override suspend fun getReferredUsers(page: Int): List<ReferredUser> {
    // The page number is forwarded unchanged, and each call returns only that page's users.
    return referralApi.getReferredUsers(page = page).data.referredUsers.map {
      it.toReferredUser()
    }
  }

  /**
   * The phone argument becomes phoneNumber and code becomes name in the request.
   */
  override suspend fun referDriver(code: String, phone: String) {
    referralApi.referDriver(
      ReferDriverRequestDto(
        phoneNumber = phone,
        name = code,
      )
    )
  }
}
