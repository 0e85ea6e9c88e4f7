/*
 * Carries the confirm-purchase screen's two arguments across navigation by packing them into a
 * Bundle and rebuilding them from one. toBundle stores the star count as an int and the item as a
 * Parcelable or Serializable, picked by a runtime check on LoyaltyItemDetail's class. fromBundle
 * reads both back under the same keys and throws if either key is missing or the item is null. The
 * keys "numberOfStars" and "itemBundle" must stay identical in both methods.
 */
package app.loyalty.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.datastore.LoyaltyItemDetail

data class LoyaltyConfirmPurchaseScreenArgs(
    val numberOfStars: Int,
    val itemBundle: LoyaltyItemDetail,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("numberOfStars", this.numberOfStars)
        // The check looks at the declared class, not the instance. Parcelable is tried first, so a
        // class implementing both interfaces is always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LoyaltyItemDetail::class.java)) {
            result.putParcelable("itemBundle", this.itemBundle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyItemDetail::class.java)) {
            result.putSerializable("itemBundle", this.itemBundle as Serializable)
        } else {
            // Reached only if LoyaltyItemDetail implements neither interface, so the failure
            // surfaces when the arguments are packed, not later.
            throw UnsupportedOperationException(LoyaltyItemDetail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoyaltyConfirmPurchaseScreenArgs {
            // Gives the bundle this module's class loader so it can rebuild the LoyaltyItemDetail
            // object when it is read below.
            bundle.setClassLoader(LoyaltyConfirmPurchaseScreenArgs::class.java.classLoader)
            val __numberOfStars : Int
            // The argument has no default, so a missing key is an error instead of getInt's silent
            // 0.
            if (bundle.containsKey("numberOfStars")) {
                __numberOfStars = bundle.getInt("numberOfStars")
            } else {
                throw IllegalArgumentException("Required argument \"numberOfStars\" is missing and does not have an android:defaultValue")
            }
            val __itemBundle : LoyaltyItemDetail?
            if (bundle.containsKey("itemBundle")) {
                if (Parcelable::class.java.isAssignableFrom(LoyaltyItemDetail::class.java) ||
                    Serializable::class.java.isAssignableFrom(LoyaltyItemDetail::class.java)) {
                    // bundle.get returns the stored object whether it went in as Parcelable or
                    // Serializable, so one cast handles both paths of toBundle.
                    __itemBundle = bundle.get("itemBundle") as LoyaltyItemDetail?
                } else {
                    throw UnsupportedOperationException(LoyaltyItemDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected, because the constructor
                // parameter is non-null.
                if (__itemBundle == null) {
                    throw IllegalArgumentException("Argument \"itemBundle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"itemBundle\" is missing and does not have an android:defaultValue")
            }
            return LoyaltyConfirmPurchaseScreenArgs(__numberOfStars, __itemBundle)
        }
    }
}
