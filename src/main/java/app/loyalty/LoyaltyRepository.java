package app.loyalty;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import taxi.tap30.passenger.common.platform.LoyaltyScoreOfRide;
import taxi.tap30.passenger.datastore.LoyaltyHome;
import taxi.tap30.passenger.datastore.StoreCategory;

import app.loyalty.model.Faq;
import app.loyalty.model.LoyaltyPurchasedItem;
import app.loyalty.model.LoyaltySignUp;
import app.loyalty.model.Season;
import app.loyalty.model.Transaction;
import app.loyalty.model.TransactionId;

public interface LoyaltyRepository {
    /**
     * Second purchase step: takes the TransactionId from getTransactionId and returns the
     * purchased item.
     */
    Object finalizePurchase(TransactionId transactionId, Continuation<? super LoyaltyPurchasedItem> continuation);

    Object getLoyaltyFAQ(Continuation<? super List<Faq>> continuation);

    Object getLoyaltyHome(Continuation<? super LoyaltyHome> continuation);

    Object getPurchaseHistoryList(int i, int i2, Continuation<? super List<LoyaltyPurchasedItem>> continuation);

    Object getScoreOfRide(String str, Continuation<? super LoyaltyScoreOfRide> continuation);

    Object getSeasons(Continuation<? super List<Season>> continuation);

    Object getStoreItems(Continuation<? super List<StoreCategory>> continuation);

    /**
     * Reserves the item by id and returns the transaction to pass to finalizePurchase.
     */
    Object getTransactionId(String str, Continuation<? super TransactionId> continuation);

    Object getTransactions_euoSwZk(String str, int i, int i2, Continuation<? super List<Transaction>> continuation);

    /**
     * Completes with Unit, so callers learn only whether sign-up succeeded.
     */
    Object signUp(LoyaltySignUp loyaltySignUp, Continuation<? super Unit> continuation);
}
