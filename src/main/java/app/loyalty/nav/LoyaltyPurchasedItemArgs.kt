/*
 * Holds and restores the single Bundle argument of the purchased-item destination. fromBundle
 * checks and unpacks an incoming argument Bundle. toBundle packs the value back under the same
 * "itemBundle" key, matching what OpenLoyaltyPurchasedItemAction.getArguments produces.
 */
package app.loyalty.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class LoyaltyPurchasedItemArgs(
    val itemBundle: Bundle
) : NavArgs {
    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle) = LoyaltyPurchasedItemArgs(
            bundle.apply { classLoader = LoyaltyPurchasedItemArgs::class.java.classLoader }.run {
                // A missing key and a key mapped to null fail with different messages. A Bundle
                // without "itemBundle" stops here, while one holding itemBundle=null passes this
                // test and fails at the elvis below.
                if (!containsKey("itemBundle")) {
                    throw IllegalArgumentException("Required argument \"itemBundle\" is missing and does not have an android:defaultValue")
                }
                if (!Parcelable::class.java.isAssignableFrom(Bundle::class.java)
                    && !Serializable::class.java.isAssignableFrom(Bundle::class.java)
                ) {
                    throw UnsupportedOperationException(
                        Bundle::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                get("itemBundle") as Bundle?
                    ?: throw IllegalArgumentException("Argument \"itemBundle\" is marked as non-null but was passed a null value.")
            }
        )
    }

    /**
     * Returns a new one-key Bundle on every call, built the same way as
     * OpenLoyaltyPurchasedItemAction.getArguments.
     */
    fun toBundle(): Bundle {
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

    override fun toString(): String = "LoyaltyPurchasedItemScreenArgs(itemBundle=$itemBundle)"
}
