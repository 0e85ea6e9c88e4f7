/*
 * Loads the loyalty home and records in the loyalty store whether the user is signed up. A
 * successful response gets the club banner from the local banner store before being stored as
 * signed up. An HTTP failure is parsed with Gson into a loyalty error, and only a sign-up error
 * yields a home, stored as not signed up. In both cases the stored home is also the result.
 */
package app.loyalty.store

import app.datastore.home.LoyaltyBannerStore
import app.loyalty.LoyaltyRepository
import app.loyalty.getAsLoyaltyErrorOrThrow
import app.loyalty.model.LoyaltyHomeSignupError
import app.usecase.base.SuspendUseCase
import com.google.gson.Gson
import retrofit2.HttpException
import taxi.tap30.passenger.datastore.Loyalty
import taxi.tap30.passenger.datastore.LoyaltyHome
import taxi.tap30.passenger.datastore.LoyaltyHomeSuccess

class GetLoyalty constructor(
        private val loyaltyRepository: LoyaltyRepository,
        private val setLoyaltyData: LoyaltyStoreUpdater,
        private val loyaltyBannerDataStore: LoyaltyBannerStore,
        private val gson: Gson
) : SuspendUseCase<Unit, LoyaltyHome>() {

    override suspend fun coroutine(input: Unit): LoyaltyHome = try {
        loyaltyRepository.getLoyaltyHome()
                .let {
                    // The cast means any other home type ends the call with a cast failure, which
                    // the HttpException handler below does not catch.
                    return@let (it as LoyaltyHomeSuccess).copy(
                            loyaltyClubBanner = loyaltyBannerDataStore.getBanner()
                    )
                }
                .also { setLoyaltyData.coroutine(Loyalty.SignedUp(it)) }
    } catch (httpException: HttpException) {
        // A sign-up error carries the loyalty home of a user who is not signed up
        httpException.getAsLoyaltyErrorOrThrow(gson)
                .let {
                    // Any other loyalty error rethrows the original HTTP exception, not the parsed
                    // error.
                    if (it !is LoyaltyHomeSignupError) throw httpException

                    return@let it.payload
                }
                .also { setLoyaltyData.coroutine(Loyalty.NotSignedUp(it)) }
    }
}
