/*
 * Suspending domain-level access to loyalty club data, returning models and lists rather than API
 * response wrappers.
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

interface LoyaltyRepository {
    /**
     * Takes the TransactionId that getTransactionId gives for an item id, so a purchase is those
     * two calls in that order.
     */
    suspend fun finalizePurchase(transactionId: TransactionId): LoyaltyPurchasedItem

    suspend fun getLoyaltyFAQ(): List<Faq>

    suspend fun getLoyaltyHome(): LoyaltyHome

    /**
     * page and limit pick one slice of the history, and the same pair pages getTransactions.
     */
    suspend fun getPurchaseHistoryList(page: Int, limit: Int): List<LoyaltyPurchasedItem>

    suspend fun getScoreOfRide(rideId: String): LoyaltyScoreOfRide

    suspend fun getSeasons(): List<Season>

    suspend fun getStoreItems(): List<StoreCategory>

    suspend fun getTransactionId(itemId: String): TransactionId

    suspend fun getTransactions(seasonId: SeasonId, page: Int, limit: Int): List<Transaction>

    suspend fun signUp(loyaltySignUp: LoyaltySignUp)
}
