/*
 * Supplies NavDirections for the loyalty home screen, mostly by forwarding each call and its
 * arguments to the matching LoyaltyNavDirections factory. actionOpenLoyaltySignUp is the only one
 * built locally. It wraps the sign-up action id from ResourceIds in ActionOnlyNavDirections, which
 * carries an empty argument Bundle. Nothing is stored between calls, so each function stands on
 * its own. The shared functions match those in LoyaltyGraphDirections one for one.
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

public class LoyaltyHomeDirections {
  public companion object {
    /**
     * The -1 default is passed through unchanged; LoyaltyNavDirections gives it meaning.
     */
    public fun openLoyaltyHome(tab: Int = -1): NavDirections =
        LoyaltyNavDirections.openLoyaltyHome(tab)

    public fun openLoyaltyHomeLoading(tab: Int = -1): NavDirections =
        LoyaltyNavDirections.openLoyaltyHomeLoading(tab)

    /**
     * The sign-up screen takes no arguments, so a bare action id is enough and no Bundle has to be
     * filled.
     */
    public fun actionOpenLoyaltySignUp(): NavDirections =
        ActionOnlyNavDirections(ResourceIds.action_open_loyalty_SignUp)

    public fun openLoyaltyConfirmPurchase(numberOfStars: Int, itemBundle: LoyaltyItemDetail):
        NavDirections = LoyaltyNavDirections.openLoyaltyConfirmPurchase(numberOfStars, itemBundle)

    public fun openLoyaltyFAQ(): NavDirections = LoyaltyNavDirections.openLoyaltyFAQ()

    public fun openLoyaltyIntro(signupErrorPayload: LoyaltyHomeSignupErrorPayload): NavDirections =
        LoyaltyNavDirections.openLoyaltyIntro(signupErrorPayload)

    public fun openLoyaltyLevels(): NavDirections = LoyaltyNavDirections.openLoyaltyLevels()

    /**
     * The caller owns the layout of itemBundle; it is forwarded without inspection.
     */
    public fun openLoyaltyPurchaseItem(itemBundle: Bundle, score: Int): NavDirections =
        LoyaltyNavDirections.openLoyaltyPurchaseItem(itemBundle, score)

    public fun openLoyaltyPurchaseList(): NavDirections = LoyaltyNavDirections.openLoyaltyPurchaseList()

    public fun openLoyaltyStarGuide(seasons: LoyaltySeasonsNto): NavDirections =
        LoyaltyNavDirections.openLoyaltyStarGuide(seasons)

    public fun openLoyaltyStore(): NavDirections = LoyaltyNavDirections.openLoyaltyStore()

    public fun openLoyaltySuccessfulPurchase(itemBundle: Bundle, score: Int): NavDirections =
        LoyaltyNavDirections.openLoyaltySuccessfulPurchase(itemBundle, score)

    /**
     * Both values are required, and neither has a default here.
     */
    public fun openLoyaltyTierUpgrade(seasonChange: SeasonChange, tierType: TierType): NavDirections
        = LoyaltyNavDirections.openLoyaltyTierUpgrade(seasonChange, tierType)

    public fun openLoyaltyTransaction(): NavDirections = LoyaltyNavDirections.openLoyaltyTransaction()
  }
}
