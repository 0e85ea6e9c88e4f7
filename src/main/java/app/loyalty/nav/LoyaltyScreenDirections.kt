/*
 * Maps each loyalty destination to a factory that returns LoyaltyNavDirections' NavDirections for
 * it, forwarding the arguments unchanged and in the same order. Since nothing is stored, any
 * factory can be called at any time and repeatedly. The members live in the companion object and
 * need no instance. Callers pass the returned directions on to navigation.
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

class LoyaltyScreenDirections {

    companion object {

        /**
         * Arguments follow the LoyaltyConfirmPurchaseScreenArgs constructor order: stars first,
         * then the item.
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
         * The -1 default mirrors the fallback in LoyaltyHomeScreenArgs.fromBundle, so an omitted
         * deepLink and an absent bundle key give the same value.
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
         * The item is a prepacked Bundle here, not a LoyaltyItemDetail, so its contents are
         * entirely the caller's choice.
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
         * The parameter order is the reverse of openLoyaltyConfirmPurchase, item then stars. The
         * differing types turn a swap into a compile error.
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
