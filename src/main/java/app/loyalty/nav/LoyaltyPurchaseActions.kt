/*
 * Supplies the loyalty navigation factories, most of them forwarding to LoyaltyNavDirections, plus
 * a locally defined directions type for the purchased-item screen. openLoyaltyPurchasedItem wraps
 * a Bundle in OpenLoyaltyPurchasedItemAction. Its getArguments packs that Bundle under the key
 * "itemBundle" for the navigation library to hand to the destination. LoyaltyPurchasedItemArgs
 * reads the same key back, so the two key strings must stay equal.
 */
package app.loyalty.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.carpool.navigation.LoyaltyNavDirections
import app.carpool.navigation.ResourceIds
import java.io.Serializable
import taxi.tap30.passenger.LoyaltySeasonsNto
import taxi.tap30.passenger.datastore.LoyaltyHomeSignupErrorPayload
import taxi.tap30.passenger.datastore.LoyaltyItemDetail
import taxi.tap30.passenger.datastore.SeasonChange
import taxi.tap30.passenger.datastore.TierType

class LoyaltyPurchaseActions  {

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

        fun openLoyaltyConfirmPurchase(category: Int, itemBundle: LoyaltyItemDetail): NavDirections =
            LoyaltyNavDirections.openLoyaltyConfirmPurchase(category, itemBundle)

        /**
         * Unlike the other factories, this builds the directions object here instead of calling
         * LoyaltyNavDirections; the data class keeps a reference to the caller's Bundle.
         */
        fun openLoyaltyPurchasedItem(itemBundle: Bundle): NavDirections =
            OpenLoyaltyPurchasedItemAction(itemBundle)
    }

    data class OpenLoyaltyPurchasedItemAction(val itemBundle: Bundle) :
        NavDirections {

        override fun getActionId(): Int = ResourceIds.openLoyaltyPurchasedItem

        /**
         * Builds a fresh Bundle on each call. Since android.os.Bundle implements Parcelable, the
         * first branch runs and the caller's Bundle is nested with putParcelable under
         * "itemBundle". The destination therefore gets a one-key Bundle wrapping the caller's
         * Bundle.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
                result.putParcelable("itemBundle", this.itemBundle as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                result.putSerializable("itemBundle", this.itemBundle as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Bundle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

        /**
         * Prints as OpenLoyaltyPurchasedItem(itemBundle=...), with the nested Bundle's own
         * toString inside.
         */
        override fun toString(): String = "OpenLoyaltyPurchasedItem(itemBundle=$itemBundle)"
    }
}
