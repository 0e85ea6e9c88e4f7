/*
 * Builds the navigation requests for the loyalty screens. Each factory in the companion returns a
 * NavDirections that pairs an action id from ResourceIds with the arguments that screen needs.
 * Actions without arguments use ActionOnlyNavDirections, which carries an empty argument bundle.
 * The rest return a data class whose getArguments packs its properties into a fresh Bundle, keyed
 * by property name. The navigation controller reads getActionId and getArguments when it
 * navigates, so these key strings must match what each destination reads.
 */
package app.carpool.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import taxi.tap30.passenger.LoyaltySeasonsNto
import taxi.tap30.passenger.datastore.LoyaltyHomeSignupErrorPayload
import taxi.tap30.passenger.datastore.LoyaltyItemDetail
import taxi.tap30.passenger.datastore.SeasonChange
import taxi.tap30.passenger.datastore.TierType

/**
 * The private constructor keeps the class from being created, so the companion factories and the
 * nested data classes are the only entry points.
 */
class LoyaltyNavDirections private constructor() {

    companion object {

        /**
         * Nothing is checked here; the item's type is tested only when getArguments builds the
         * bundle, so an unsupported type fails at navigation time, not at this call.
         */
        fun openLoyaltyConfirmPurchase(
            numberOfStars: Int,
            itemBundle: LoyaltyItemDetail
        ): NavDirections =
            OpenLoyaltyConfirmPurchase(numberOfStars, itemBundle)

        fun openLoyaltyFAQ(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.openLoyaltyFAQ)

        /**
         * If deepLink is omitted it is -1, and it is still written to the bundle, so the
         * destination always finds an int under "deepLink".
         */
        fun openLoyaltyHome(
            deepLink: Int = -1
        ): NavDirections =
            OpenLoyaltyHome(deepLink)

        /**
         * Takes the same argument and default as openLoyaltyHome; the two differ only in the
         * action id they target.
         */
        fun openLoyaltyHomeLoading(
            deepLink: Int = -1
        ): NavDirections =
            OpenLoyaltyHomeLoading(deepLink)

        fun openLoyaltyIntro(
            signupErrorPayload: LoyaltyHomeSignupErrorPayload
        ): NavDirections =
            OpenLoyaltyIntro(signupErrorPayload)

        fun openLoyaltyLevels(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.openLoyaltyLevels)

        /**
         * The item arrives as an already built Bundle and is nested inside the argument bundle,
         * next to the int "score".
         */
        fun openLoyaltyPurchaseItem(
            itemBundle: Bundle,
            score: Int
        ): NavDirections =
            OpenLoyaltyPurchaseItem(itemBundle, score)

        fun openLoyaltyPurchaseList(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.openLoyaltyPurchaseList)

        fun openLoyaltyStarGuide(
            seasons: LoyaltySeasonsNto
        ): NavDirections =
            OpenLoyaltyStarGuide(seasons)

        fun openLoyaltyStore(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.openLoyaltyStore)

        /**
         * Mirrors openLoyaltyPurchaseItem, but the int goes under the key "starCount" rather than
         * "score".
         */
        fun openLoyaltySuccessfulPurchase(
            itemBundle: Bundle,
            starCount: Int
        ): NavDirections =
            OpenLoyaltySuccessfulPurchase(itemBundle, starCount)

        /**
         * Each of the two values is type-checked on its own in getArguments; if either check
         * fails, the whole call throws and neither value is delivered.
         */
        fun openLoyaltyTierUpgrade(
            seasonChange: SeasonChange,
            tierType: TierType
        ): NavDirections =
            OpenLoyaltyTierUpgrade(seasonChange, tierType)

        fun openLoyaltyTransaction(): NavDirections =
            ActionOnlyNavDirections(ResourceIds.openLoyaltyTransaction)
    }

    /**
     * As a data class it has value equality, so two directions with the same star count and an
     * equal item compare equal and hash alike.
     */
    data class OpenLoyaltyConfirmPurchase(
        val numberOfStars: Int,
        val itemBundle: LoyaltyItemDetail
    ) : NavDirections {

        override fun getActionId(): Int =
            ResourceIds.openLoyaltyConfirmPurchase

        override fun getArguments(): Bundle =
            Bundle().apply {
                putInt("numberOfStars", numberOfStars)
                // The check runs on the declared class, not on the runtime object, so every
                // instance takes the same branch. A class that implements both interfaces is
                // stored as Parcelable, because this branch is tested first.
                if (Parcelable::class.java.isAssignableFrom(LoyaltyItemDetail::class.java)) {
                    putParcelable("itemBundle", itemBundle as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LoyaltyItemDetail::class.java)) {
                    putSerializable("itemBundle", itemBundle as Serializable)
                } else {
                    // The exception comes from getArguments, so it surfaces when navigation asks
                    // for the arguments, not when the direction is created.
                    throw UnsupportedOperationException(LoyaltyItemDetail::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    data class OpenLoyaltyHome(
        val deepLink: Int = -1
    ) : NavDirections {

        override fun getActionId(): Int =
            ResourceIds.openLoyaltyHome

        override fun getArguments(): Bundle =
            Bundle().apply {
                // deepLink is written whether or not the caller gave it, so -1 reaches the
                // destination as a real value.
                putInt("deepLink", deepLink)
            }
    }

    data class OpenLoyaltyHomeLoading(
        val deepLink: Int = -1
    ) : NavDirections {

        override fun getActionId(): Int =
            ResourceIds.openLoyaltyHomeLoading

        override fun getArguments(): Bundle =
            Bundle().apply {
                putInt("deepLink", deepLink)
            }
    }

    data class OpenLoyaltyIntro(
        val signupErrorPayload: LoyaltyHomeSignupErrorPayload
    ) : NavDirections {

        override fun getActionId(): Int =
            ResourceIds.openLoyaltyIntro

        override fun getArguments(): Bundle =
            Bundle().apply {
                // Follows the same Parcelable-then-Serializable order as the other object
                // arguments, under the key "signupErrorPayload".
                if (Parcelable::class.java.isAssignableFrom(LoyaltyHomeSignupErrorPayload::class.java)) {
                    putParcelable("signupErrorPayload", signupErrorPayload as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LoyaltyHomeSignupErrorPayload::class.java)) {
                    putSerializable("signupErrorPayload", signupErrorPayload as Serializable)
                } else {
                    throw UnsupportedOperationException(LoyaltyHomeSignupErrorPayload::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    data class OpenLoyaltyPurchaseItem(
        val itemBundle: Bundle,
        val score: Int
    ) : NavDirections {

        override fun getActionId(): Int =
            ResourceIds.openLoyaltyPurchaseItem

        override fun getArguments(): Bundle =
            Bundle().apply {
                // Bundle implements Parcelable, so the nested item bundle is stored with
                // putParcelable.
                if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
                    putParcelable("itemBundle", itemBundle as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                    putSerializable("itemBundle", itemBundle as Serializable)
                } else {
                    throw UnsupportedOperationException(Bundle::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The keys are distinct, so writing "score" after "itemBundle" gives the same
                // bundle as the reverse order.
                putInt("score", score)
            }
    }

    data class OpenLoyaltyStarGuide(
        val seasons: LoyaltySeasonsNto
    ) : NavDirections {

        override fun getActionId(): Int =
            ResourceIds.openLoyaltyStarGuide

        override fun getArguments(): Bundle =
            Bundle().apply {
                // The seasons object is stored under "seasons" using the same type test on its
                // declared class.
                if (Parcelable::class.java.isAssignableFrom(LoyaltySeasonsNto::class.java)) {
                    putParcelable("seasons", seasons as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LoyaltySeasonsNto::class.java)) {
                    putSerializable("seasons", seasons as Serializable)
                } else {
                    throw UnsupportedOperationException(LoyaltySeasonsNto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    data class OpenLoyaltySuccessfulPurchase(
        val itemBundle: Bundle,
        val starCount: Int
    ) : NavDirections {

        override fun getActionId(): Int =
            ResourceIds.openLoyaltySuccessfulPurchase

        override fun getArguments(): Bundle =
            Bundle().apply {
                // As in OpenLoyaltyPurchaseItem, Bundle is Parcelable, so the item bundle is
                // nested with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
                    putParcelable("itemBundle", itemBundle as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                    putSerializable("itemBundle", itemBundle as Serializable)
                } else {
                    throw UnsupportedOperationException(Bundle::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The destination must read this int as "starCount"; reading "score" would find
                // nothing.
                putInt("starCount", starCount)
            }
    }

    data class OpenLoyaltyTierUpgrade(
        val seasonChange: SeasonChange,
        val tierType: TierType
    ) : NavDirections {

        override fun getActionId(): Int =
            ResourceIds.openLoyaltyTierUpgrade

        override fun getArguments(): Bundle =
            Bundle().apply {
                // SeasonChange and TierType are tested separately. If SeasonChange were Parcelable
                // and TierType Serializable, the bundle would hold one value of each kind.
                if (Parcelable::class.java.isAssignableFrom(SeasonChange::class.java)) {
                    putParcelable("seasonChange", seasonChange as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SeasonChange::class.java)) {
                    putSerializable("seasonChange", seasonChange as Serializable)
                } else {
                    throw UnsupportedOperationException(SeasonChange::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This check runs only after "seasonChange" has been stored, but a failure here
                // still discards that bundle, because the exception escapes getArguments.
                if (Parcelable::class.java.isAssignableFrom(TierType::class.java)) {
                    putParcelable("tierType", tierType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TierType::class.java)) {
                    putSerializable("tierType", tierType as Serializable)
                } else {
                    throw UnsupportedOperationException(TierType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }
}
