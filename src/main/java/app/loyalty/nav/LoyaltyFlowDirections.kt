/*
 * Provides one factory per loyalty destination, each returning the NavDirections built by
 * LoyaltyNavDirections with its parameters passed through unchanged and in the same order. Nothing
 * here keeps state, so the calls can be made in any order. The caller hands the result to
 * navigation. All behaviour sits in the companion object, so the class is used only through its
 * static-style members.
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

class LoyaltyFlowDirections {

    companion object {

        /**
         * numberOfStars comes first, matching the constructor order of
         * LoyaltyConfirmPurchaseScreenArgs.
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
         * The -1 default equals the fallback that LoyaltyHomeScreenArgs uses for a bundle without
         * "deepLink", so omitting the argument here gives the same value.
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
         * Unlike openLoyaltyConfirmPurchase, the item arrives as an already packed Bundle rather
         * than a LoyaltyItemDetail, so the caller decides its keys and contents.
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
         * The order is itemBundle then numberOfStars, the reverse of openLoyaltyConfirmPurchase.
         * Because the two types differ, swapping them fails to compile.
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
