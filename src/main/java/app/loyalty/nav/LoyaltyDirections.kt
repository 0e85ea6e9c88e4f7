/*
 * Offers the same companion-object factories as LoyaltyActions, without the sign-up birthday
 * action. Each one forwards its arguments to the like-named LoyaltyNavDirections function and
 * returns that NavDirections unchanged. Nothing is stored, so the functions can be called in any
 * order.
 */
package app.loyalty.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import app.carpool.navigation.LoyaltyNavDirections
import taxi.tap30.passenger.LoyaltySeasonsNto
import taxi.tap30.passenger.datastore.LoyaltyHomeSignupErrorPayload
import taxi.tap30.passenger.datastore.LoyaltyItemDetail
import taxi.tap30.passenger.datastore.SeasonChange
import taxi.tap30.passenger.datastore.TierType

class LoyaltyDirections {

    companion object {
        fun openLoyaltyFAQ(): NavDirections = LoyaltyNavDirections.openLoyaltyFAQ()

        fun openLoyaltyStarGuide(
            seasons: LoyaltySeasonsNto
        ): NavDirections = LoyaltyNavDirections.openLoyaltyStarGuide(
            seasons
        )

        fun openLoyaltyTierUpgrade(
            seasonChange: SeasonChange, tierType: TierType
        ): NavDirections = LoyaltyNavDirections.openLoyaltyTierUpgrade(
            seasonChange,
            tierType
        )

        fun openLoyaltyLevels(): NavDirections = LoyaltyNavDirections.openLoyaltyLevels()

        fun openLoyaltyTransaction(): NavDirections = LoyaltyNavDirections.openLoyaltyTransaction()

        /**
         * startAddress defaults to -1, and that value reaches LoyaltyNavDirections when a caller
         * passes nothing; openLoyaltyHomeLoading uses the same default.
         */
        fun openLoyaltyHome(
            startAddress: Int = -1
        ): NavDirections = LoyaltyNavDirections.openLoyaltyHome(startAddress)

        fun openLoyaltyHomeLoading(
            startAddress: Int = -1
        ): NavDirections = LoyaltyNavDirections.openLoyaltyHomeLoading(startAddress)

        /**
         * Here the Bundle comes before category. openLoyaltyConfirmPurchase takes category first
         * and a LoyaltyItemDetail rather than a Bundle, so swapping positional arguments between
         * these calls will not compile.
         */
        fun openLoyaltySuccessfulPurchase(
            itemBundle: Bundle,
            category: Int
        ): NavDirections = LoyaltyNavDirections.openLoyaltySuccessfulPurchase(itemBundle, category)

        fun openLoyaltyStore(): NavDirections = LoyaltyNavDirections.openLoyaltyStore()

        fun openLoyaltyPurchaseList(): NavDirections = LoyaltyNavDirections.openLoyaltyPurchaseList()

        fun openLoyaltyPurchaseItem(itemBundle: Bundle, category: Int): NavDirections =
            LoyaltyNavDirections.openLoyaltyPurchaseItem(itemBundle, category)

        fun openLoyaltyIntro(signupErrorPayload: LoyaltyHomeSignupErrorPayload): NavDirections =
            LoyaltyNavDirections.openLoyaltyIntro(signupErrorPayload)

        fun openLoyaltyConfirmPurchase(category: Int, itemBundle: LoyaltyItemDetail): NavDirections =
            LoyaltyNavDirections.openLoyaltyConfirmPurchase(category, itemBundle)
    }
}
