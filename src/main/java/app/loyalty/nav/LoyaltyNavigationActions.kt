/*
 * Exposes a factory for each loyalty destination, every one delegating directly to
 * LoyaltyNavDirections with its arguments forwarded unchanged and in the same order. The methods
 * hold no state and depend on no call order. Only the companion object has members, so callers
 * reach them without an instance. Each returned NavDirections is meant to be passed to navigation.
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

class LoyaltyNavigationActions {

    companion object {

        /**
         * Star count precedes the item, the same order as the LoyaltyConfirmPurchaseScreenArgs
         * constructor.
         */
        fun openLoyaltyConfirmPurchase(
            numberOfStars: Int,
            itemBundle: LoyaltyItemDetail
        ): NavDirections =
            LoyaltyNavDirections.openLoyaltyConfirmPurchase(
                numberOfStars,
                itemBundle
            )

        fun openLoyaltyFAQ(): NavDirections = LoyaltyNavDirections.openLoyaltyFAQ()

        /**
         * Defaulting to -1 lines up with the value LoyaltyHomeScreenArgs reads when "deepLink" is
         * missing, so leaving it out behaves the same either way.
         */
        fun openLoyaltyHome(deepLink: Int = -1): NavDirections =
            LoyaltyNavDirections.openLoyaltyHome(deepLink)

        fun openLoyaltyHomeLoading(deepLink: Int = -1): NavDirections =
            LoyaltyNavDirections.openLoyaltyHomeLoading(deepLink)

        fun openLoyaltyIntro(signupErrorPayload: LoyaltyHomeSignupErrorPayload): NavDirections =
            LoyaltyNavDirections.openLoyaltyIntro(
                signupErrorPayload
            )

        fun openLoyaltyLevels(): NavDirections = LoyaltyNavDirections.openLoyaltyLevels()

        /**
         * The item is taken as a ready-made Bundle rather than a LoyaltyItemDetail as in
         * openLoyaltyConfirmPurchase, so the caller controls what goes into it.
         */
        fun openLoyaltyPurchaseItem(
            itemBundle: Bundle,
            userLoyaltyCoins: Int
        ): NavDirections =
            LoyaltyNavDirections.openLoyaltyPurchaseItem(
                itemBundle,
                userLoyaltyCoins
            )

        fun openLoyaltyPurchaseList(): NavDirections = LoyaltyNavDirections.openLoyaltyPurchaseList()

        fun openLoyaltyStarGuide(seasons: LoyaltySeasonsNto): NavDirections =
            LoyaltyNavDirections.openLoyaltyStarGuide(seasons)

        fun openLoyaltyStore(): NavDirections = LoyaltyNavDirections.openLoyaltyStore()

        /**
         * Here the item comes before numberOfStars, the opposite of openLoyaltyConfirmPurchase. A
         * swap is caught at compile time because Bundle and Int differ.
         */
        fun openLoyaltySuccessfulPurchase(
            itemBundle: Bundle,
            numberOfStars: Int
        ): NavDirections =
            LoyaltyNavDirections.openLoyaltySuccessfulPurchase(
                itemBundle,
                numberOfStars
            )

        fun openLoyaltyTierUpgrade(seasonChange: SeasonChange, tierType: TierType): NavDirections =
            LoyaltyNavDirections.openLoyaltyTierUpgrade(seasonChange, tierType)

        fun openLoyaltyTransaction(): NavDirections = LoyaltyNavDirections.openLoyaltyTransaction()
    }
}
