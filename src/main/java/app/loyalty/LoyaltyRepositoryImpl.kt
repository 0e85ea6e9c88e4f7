/*
 * Serves loyalty data by calling the loyalty API and returning each response's data payload,
 * mapping purchased items on the way. Buying takes two calls in order: getTransactionId reserves
 * an item and yields a transaction id, which finalizePurchase then sends to the purchase endpoint.
 * Ride scores are the only results kept between calls.
 */
package app.loyalty

import app.loyalty.model.Faq
import app.loyalty.model.LoyaltyPurchasedItem
import app.loyalty.model.LoyaltySignUp
import app.loyalty.model.Season
import app.loyalty.model.SeasonId
import app.loyalty.model.Transaction
import app.loyalty.model.TransactionId
import taxi.tap30.passenger.common.platform.LoyaltyScoreOfRide
import taxi.tap30.passenger.datastore.LoyaltyHome
import taxi.tap30.passenger.datastore.StoreCategory

class LoyaltyRepositoryImpl(
    private val loyaltyApi: LoyaltyApi,
) : LoyaltyRepository {
    /**
     * Expects an id that getTransactionId returned from reserving the item.
     */
    override suspend fun finalizePurchase(transactionId: TransactionId): LoyaltyPurchasedItem {
        val res = loyaltyApi.purchaseItem(transactionId.id).data
        return mapToLoyaltyPurchasedItem(res)
    }

    override suspend fun getLoyaltyFAQ(): List<Faq> {
        return loyaltyApi.getLoyaltyFAQ().data.faqList
    }

    override suspend fun getLoyaltyHome(): LoyaltyHome {
        return loyaltyApi.getHome().data
    }

    override suspend fun getPurchaseHistoryList(
        page: Int,
        limit: Int,
    ): List<LoyaltyPurchasedItem> {
        return loyaltyApi.getPurchaseHistory(
            page,
            limit,
        ).data.purchaseHistory.map { mapToLoyaltyPurchasedItem(it) }
    }

    // Scores already fetched, keyed by ride id
    private val scoreCache = mutableMapOf<String, LoyaltyScoreOfRide>()

    override suspend fun getScoreOfRide(rideId: String): LoyaltyScoreOfRide {
        // getOrPut stores a score only after the fetch returns, so a failed request stores nothing
        // and the next call retries; a stored score is returned with no network call for this
        // instance's lifetime.
        return scoreCache.getOrPut(rideId) {
            loyaltyApi.getLoyaltyScoreOfRide(rideId).data
        }
    }

    override suspend fun getSeasons(): List<Season> {
        return loyaltyApi.getSeasons().data.seasons
    }

    override suspend fun getStoreItems(): List<StoreCategory> {
        return loyaltyApi.getStoreItems().data.storeCategories
    }

    override suspend fun getTransactionId(itemId: String): TransactionId {
        return loyaltyApi.reserveItem(itemId).data
    }

    override suspend fun getTransactions(
        seasonId: SeasonId,
        page: Int,
        limit: Int,
    ): List<Transaction> {
        return loyaltyApi.getTransactions(
            seasonId,
            page,
            limit,
        ).data.transactions
    }

    override suspend fun signUp(loyaltySignUp: LoyaltySignUp) {
        // The response is not read, so callers learn of failure only through a thrown exception.
        loyaltyApi.signUp(loyaltySignUp)
    }
}
