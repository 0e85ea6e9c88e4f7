/*
 * Exposes the loyalty navigation targets as companion functions. Each one passes its arguments,
 * unchanged and in the same order, to the function of the same name in
 * app.carpool.navigation.LoyaltyNavDirections and returns the NavDirections that call builds. No
 * state is kept, so the functions can be called in any order.
 */
package app.loyalty.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import taxi.tap30.passenger.LoyaltySeasonsNto
import taxi.tap30.passenger.datastore.LoyaltyHomeSignupErrorPayload
import taxi.tap30.passenger.datastore.LoyaltyItemDetail
import taxi.tap30.passenger.datastore.SeasonChange
import taxi.tap30.passenger.datastore.TierType

/**
 * All members live in the companion, so callers use LoyaltyNavActions.openLoyaltyHome() and never
 * create an instance.
 */
class LoyaltyNavActions {
    companion object {
        /**
         * The tab default of -1 is passed through as is; this wrapper gives it no meaning of its
         * own.
         */
        fun openLoyaltyHome(tab: Int = -1): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltyHome(tab)
        fun openLoyaltyHomeLoading(tab: Int = -1): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltyHomeLoading(tab)
        /**
         * Here the star count comes before the item, but the Bundle-based purchase-item and
         * successful-purchase calls take the item first, so positional callers must follow each
         * order.
         */
        fun openLoyaltyConfirmPurchase(numberOfStars: Int, itemBundle: LoyaltyItemDetail): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltyConfirmPurchase(numberOfStars, itemBundle)
        fun openLoyaltyFAQ(): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltyFAQ()
        fun openLoyaltyIntro(signupErrorPayload: LoyaltyHomeSignupErrorPayload): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltyIntro(signupErrorPayload)
        fun openLoyaltyLevels(): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltyLevels()
        /**
         * Here the item is a raw Bundle rather than a LoyaltyItemDetail, so the caller has to
         * build that Bundle.
         */
        fun openLoyaltyPurchaseItem(itemBundle: Bundle, numberOfStars: Int): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltyPurchaseItem(itemBundle, numberOfStars)
        fun openLoyaltyPurchaseList(): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltyPurchaseList()
        fun openLoyaltyStarGuide(seasons: LoyaltySeasonsNto): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltyStarGuide(seasons)
        fun openLoyaltyStore(): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltyStore()
        fun openLoyaltySuccessfulPurchase(itemBundle: Bundle, numberOfStars: Int): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltySuccessfulPurchase(itemBundle, numberOfStars)
        fun openLoyaltyTierUpgrade(seasonChange: SeasonChange, tierType: TierType): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltyTierUpgrade(seasonChange, tierType)
        fun openLoyaltyTransaction(): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltyTransaction()
    }
}
