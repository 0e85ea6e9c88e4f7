/*
 * Runs a two-step loyalty item purchase for the UI. purchaseItem publishes Loading, fetches a
 * transaction id on the IO dispatcher and hands it to finalizePurchase. finalizePurchase completes
 * the transaction, refreshes loyalty data and publishes success or failure through purchaseAction.
 * lastPurchase links the pending transaction id to its item between these calls.
 */
package app.loyalty.viewmodel

import app.common.mvi.ContextualViewModel
import app.common.resource.CancelRideSuccess
import app.common.resource.RequestFailure
import app.common.resource.Loading
import app.common.resource.Request
import app.errors.ErrorParser
import app.livedata.single.SingleLiveEvent
import app.loyalty.LoyaltyRepository
import app.loyalty.model.LoyaltyPurchasedItem
import app.loyalty.model.TransactionId
import app.loyalty.store.GetLoyalty
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LoyaltyPurchaseViewModel(private val loyaltyRepository: LoyaltyRepository,
                                        private val getLoyalty: GetLoyalty,
                                        private val errorParser: ErrorParser) : ContextualViewModel() {

    val purchaseAction = SingleLiveEvent<Request<String, LoyaltyPurchasedItem>>()
    /**
     * Set once a transaction id arrives and cleared only after a successful finalize, so it
     * survives a failed finalize.
     */
    private var lastPurchase: Pair<TransactionId, String>? = null

    /**
     * Resetting to null lets observers drop a previously shown result.
     */
    fun clearPurchaseInfo() = purchaseAction.setValue(null)

    fun purchaseItem(itemId: String): Job = launch {
        purchaseAction.value = Loading(itemId)

        // A transaction already obtained for the same item is finalized again instead of requesting a new one
        lastPurchase?.let {
            if (it.second == itemId) {
                finalizePurchase(it.first, itemId)
                return@launch
            }
        }

        withContext(ioDispatcher()) {
            runCatching { loyaltyRepository.getTransactionId(itemId) }
        }
                .onSuccess {
                    // Stored before finalizing so a retry can reuse it: if transaction T for item
                    // "a" fails to finalize, purchaseItem("a") calls finalizePurchase(T, "a")
                    // directly.
                    lastPurchase = Pair(it, itemId)
                    finalizePurchase(it, itemId)
                }
                .onFailure {
                    // Only this failure carries a parsed error; finalize failures do not.
                    purchaseAction.value = RequestFailure(itemId, it, errorParser.parse(it))
                    it.printStackTrace()
                }
    }

    private fun finalizePurchase(transactionId: TransactionId, itemId: String): Job = launch {
        withContext(ioDispatcher()) {
            runCatching {
                val result = loyaltyRepository.finalizePurchase(transactionId)
                // The refresh shares the runCatching, so if it throws, the purchase is reported as
                // failed even though finalize returned.
                getLoyalty.coroutine(Unit)
                result
            }
        }.onSuccess {
            purchaseAction.value = CancelRideSuccess(itemId, it)
            lastPurchase = null
        }.onFailure {
            purchaseAction.value = RequestFailure(itemId, it)
        }
    }
}
