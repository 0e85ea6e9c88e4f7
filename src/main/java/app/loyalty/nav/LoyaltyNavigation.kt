/*
 * Holds the same set of loyalty navigation functions as LoyaltyNavActions, with the same
 * signatures and defaults. Each one passes its arguments, unchanged and in order, to the function
 * of the same name in app.carpool.navigation.LoyaltyNavDirections and returns the NavDirections
 * that call builds. No state is kept.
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
 * Because every member sits in the companion, calls look like LoyaltyNavigation.openLoyaltyStore()
 * and need no instance.
 */
class LoyaltyNavigation {
    companion object {
        fun openLoyaltyHome(tab: Int = -1): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltyHome(tab)
        /**
         * Takes the same -1 tab default as openLoyaltyHome and forwards it untouched.
         */
        fun openLoyaltyHomeLoading(tab: Int = -1): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltyHomeLoading(tab)
        fun openLoyaltyConfirmPurchase(numberOfStars: Int, itemBundle: LoyaltyItemDetail): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltyConfirmPurchase(numberOfStars, itemBundle)
        fun openLoyaltyFAQ(): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltyFAQ()
        fun openLoyaltyIntro(signupErrorPayload: LoyaltyHomeSignupErrorPayload): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltyIntro(signupErrorPayload)
        fun openLoyaltyLevels(): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltyLevels()
        /**
         * The item Bundle comes first and the star count second, which is the reverse of
         * openLoyaltyConfirmPurchase, so the positional order matters.
         */
        fun openLoyaltyPurchaseItem(itemBundle: Bundle, numberOfStars: Int): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltyPurchaseItem(itemBundle, numberOfStars)
        fun openLoyaltyPurchaseList(): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltyPurchaseList()
        fun openLoyaltyStarGuide(seasons: LoyaltySeasonsNto): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltyStarGuide(seasons)
        fun openLoyaltyStore(): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltyStore()
        fun openLoyaltySuccessfulPurchase(itemBundle: Bundle, numberOfStars: Int): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltySuccessfulPurchase(itemBundle, numberOfStars)
        /**
         * Both values are forwarded as given; the tier-upgrade destination reads them back through
         * LoyaltyTierUpgradeScreenArgs under the keys seasonChange and tierType.
         */
        fun openLoyaltyTierUpgrade(seasonChange: SeasonChange, tierType: TierType): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltyTierUpgrade(seasonChange, tierType)
        fun openLoyaltyTransaction(): NavDirections = app.carpool.navigation.LoyaltyNavDirections.openLoyaltyTransaction()
    }
}
