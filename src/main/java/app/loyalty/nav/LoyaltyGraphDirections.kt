/*
 * Builds NavDirections for every screen in the loyalty flow, each function handing its arguments
 * unchanged to the matching LoyaltyNavDirections factory and returning its result. No state is
 * kept, so the functions can be called in any order. Argument checks and action ids are left to
 * LoyaltyNavDirections. The result is meant to be passed to the navigation library to move to that
 * screen.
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

public class LoyaltyGraphDirections {
  public companion object {
    /**
     * The default tab of -1 is forwarded as is. What -1 selects is decided by
     * LoyaltyNavDirections, not here.
     */
    public fun openLoyaltyHome(tab: Int = -1): NavDirections =
        LoyaltyNavDirections.openLoyaltyHome(tab)

    public fun openLoyaltyHomeLoading(tab: Int = -1): NavDirections =
        LoyaltyNavDirections.openLoyaltyHomeLoading(tab)

    /**
     * Takes a typed LoyaltyItemDetail, while the purchase-item and successful-purchase functions
     * below take the item as a raw Bundle.
     */
    public fun openLoyaltyConfirmPurchase(numberOfStars: Int, itemBundle: LoyaltyItemDetail):
        NavDirections = LoyaltyNavDirections.openLoyaltyConfirmPurchase(numberOfStars, itemBundle)

    public fun openLoyaltyFAQ(): NavDirections = LoyaltyNavDirections.openLoyaltyFAQ()

    public fun openLoyaltyIntro(signupErrorPayload: LoyaltyHomeSignupErrorPayload): NavDirections =
        LoyaltyNavDirections.openLoyaltyIntro(signupErrorPayload)

    public fun openLoyaltyLevels(): NavDirections = LoyaltyNavDirections.openLoyaltyLevels()

    /**
     * The item arrives already packed in a Bundle, so any keys it must contain are set by the
     * caller.
     */
    public fun openLoyaltyPurchaseItem(itemBundle: Bundle, score: Int): NavDirections =
        LoyaltyNavDirections.openLoyaltyPurchaseItem(itemBundle, score)

    public fun openLoyaltyPurchaseList(): NavDirections = LoyaltyNavDirections.openLoyaltyPurchaseList()

    public fun openLoyaltyStarGuide(seasons: LoyaltySeasonsNto): NavDirections =
        LoyaltyNavDirections.openLoyaltyStarGuide(seasons)

    public fun openLoyaltyStore(): NavDirections = LoyaltyNavDirections.openLoyaltyStore()

    /**
     * Takes the same Bundle-plus-score pair as openLoyaltyPurchaseItem, so a caller can forward
     * both values from one screen to the next.
     */
    public fun openLoyaltySuccessfulPurchase(itemBundle: Bundle, score: Int): NavDirections =
        LoyaltyNavDirections.openLoyaltySuccessfulPurchase(itemBundle, score)

    public fun openLoyaltyTierUpgrade(seasonChange: SeasonChange, tierType: TierType): NavDirections
        = LoyaltyNavDirections.openLoyaltyTierUpgrade(seasonChange, tierType)

    public fun openLoyaltyTransaction(): NavDirections = LoyaltyNavDirections.openLoyaltyTransaction()
  }
}
