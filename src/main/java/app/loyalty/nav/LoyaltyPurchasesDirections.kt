/*
 * Provides NavDirections for the loyalty purchases screen. Most functions forward their arguments
 * unchanged to the matching LoyaltyNavDirections factory. openLoyaltyPurchasedItem is the only one
 * built locally, through the nested OpenLoyaltyPurchasedItem class. That class pairs the action id
 * ResourceIds.openLoyaltyPurchasedItem with an argument Bundle holding the item under the key
 * "itemBundle". Every object is built fresh per call and no state is shared, so call order does
 * not matter. The other functions match those in LoyaltyGraphDirections.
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

public class LoyaltyPurchasesDirections {
  /**
   * As a data class, two instances are equal when their itemBundle references compare equal
   * through Bundle's own equals.
   */
  public data class OpenLoyaltyPurchasedItem(
    public val itemBundle: Bundle
  ) : NavDirections {
    /**
     * The navigation library reads this id to pick the action to run, so it must match an action
     * defined for the current destination.
     */
    override fun getActionId(): Int = ResourceIds.openLoyaltyPurchasedItem

    /**
     * A new Bundle is built on each call, so changing one result does not affect later calls.
     */
    override fun getArguments(): Bundle
      {
        val __result = Bundle()
        // Bundle implements Parcelable, so this branch stores the item with putParcelable under
        // the same key string that LoyaltyPurchaseItemArgs uses.
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
          __result.putParcelable("itemBundle", this.itemBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          __result.putSerializable("itemBundle", this.itemBundle as Serializable)
        } else {
          throw UnsupportedOperationException(Bundle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
      }
  }

  public companion object {
    public fun openLoyaltyHome(tab: Int = -1): NavDirections =
        LoyaltyNavDirections.openLoyaltyHome(tab)

    public fun openLoyaltyHomeLoading(tab: Int = -1): NavDirections =
        LoyaltyNavDirections.openLoyaltyHomeLoading(tab)

    public fun openLoyaltyConfirmPurchase(numberOfStars: Int, itemBundle: LoyaltyItemDetail):
        NavDirections = LoyaltyNavDirections.openLoyaltyConfirmPurchase(numberOfStars, itemBundle)

    public fun openLoyaltyFAQ(): NavDirections = LoyaltyNavDirections.openLoyaltyFAQ()

    public fun openLoyaltyIntro(signupErrorPayload: LoyaltyHomeSignupErrorPayload): NavDirections =
        LoyaltyNavDirections.openLoyaltyIntro(signupErrorPayload)

    public fun openLoyaltyLevels(): NavDirections = LoyaltyNavDirections.openLoyaltyLevels()

    public fun openLoyaltyPurchaseItem(itemBundle: Bundle, score: Int): NavDirections =
        LoyaltyNavDirections.openLoyaltyPurchaseItem(itemBundle, score)

    public fun openLoyaltyPurchaseList(): NavDirections = LoyaltyNavDirections.openLoyaltyPurchaseList()

    /**
     * This is built from the nested class above instead of going through LoyaltyNavDirections, so
     * its action id and argument key are fixed in this file.
     */
    public fun openLoyaltyPurchasedItem(itemBundle: Bundle): NavDirections =
        OpenLoyaltyPurchasedItem(itemBundle)

    public fun openLoyaltyStarGuide(seasons: LoyaltySeasonsNto): NavDirections =
        LoyaltyNavDirections.openLoyaltyStarGuide(seasons)

    public fun openLoyaltyStore(): NavDirections = LoyaltyNavDirections.openLoyaltyStore()

    /**
     * The Bundle and score are forwarded as they are; this function checks neither value.
     */
    public fun openLoyaltySuccessfulPurchase(itemBundle: Bundle, score: Int): NavDirections =
        LoyaltyNavDirections.openLoyaltySuccessfulPurchase(itemBundle, score)

    public fun openLoyaltyTierUpgrade(seasonChange: SeasonChange, tierType: TierType): NavDirections
        = LoyaltyNavDirections.openLoyaltyTierUpgrade(seasonChange, tierType)

    public fun openLoyaltyTransaction(): NavDirections = LoyaltyNavDirections.openLoyaltyTransaction()
  }
}
