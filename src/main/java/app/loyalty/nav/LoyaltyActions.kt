/*
 * Gathers factory functions in a companion object that return NavDirections for the loyalty
 * screens. Callers get directions from here rather than from LoyaltyNavDirections directly. Nearly
 * every function passes its arguments straight through to the like-named LoyaltyNavDirections
 * function and returns its result unchanged. The sign-up birthday action alone builds an
 * argument-free ActionOnlyNavDirections from a resource id. The class holds no state, so the calls
 * need no order.
 */
package app.loyalty.nav

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.carpool.navigation.LoyaltyNavDirections
import app.carpool.navigation.ResourceIds
import taxi.tap30.passenger.LoyaltySeasonsNto
import taxi.tap30.passenger.datastore.LoyaltyHomeSignupErrorPayload
import taxi.tap30.passenger.datastore.LoyaltyItemDetail
import taxi.tap30.passenger.datastore.SeasonChange
import taxi.tap30.passenger.datastore.TierType

class LoyaltyActions {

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
         * When the caller omits startAddress, -1 is forwarded; any other Int passes through
         * unchanged, and openLoyaltyHomeLoading below uses the same default.
         */
        fun openLoyaltyHome(
            startAddress: Int = -1
        ): NavDirections = LoyaltyNavDirections.openLoyaltyHome(startAddress)

        fun openLoyaltyHomeLoading(
            startAddress: Int = -1
        ): NavDirections = LoyaltyNavDirections.openLoyaltyHomeLoading(startAddress)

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

        /**
         * The returned directions hold only the action id, so the destination receives an empty
         * argument Bundle.
         */
        fun actionOpenLoyaltySignUpBirthday(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.action_open_loyalty_SignUp_birthday)

        /**
         * Takes category first and a LoyaltyItemDetail under the name itemBundle. That is the
         * reverse order of openLoyaltyPurchaseItem and openLoyaltySuccessfulPurchase, which take a
         * Bundle first, so positional calls must follow each signature.
         */
        fun openLoyaltyConfirmPurchase(category: Int, itemBundle: LoyaltyItemDetail): NavDirections =
            LoyaltyNavDirections.openLoyaltyConfirmPurchase(category, itemBundle)
    }


}
