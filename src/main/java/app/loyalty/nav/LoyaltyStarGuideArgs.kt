/*
 * Holds the LoyaltySeasonsNto argument of the star-guide destination and converts it to and from a
 * Bundle under the key "seasons". Whether Parcelable or Serializable storage is used depends on
 * which interface LoyaltySeasonsNto implements. If it implements neither, both fromBundle and
 * toBundle throw UnsupportedOperationException.
 */
package app.loyalty.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.LoyaltySeasonsNto

data class LoyaltyStarGuideArgs(
    val seasons: LoyaltySeasonsNto
) : NavArgs {
    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle) = LoyaltyStarGuideArgs(
            bundle.apply { classLoader = LoyaltyStarGuideArgs::class.java.classLoader }.run {
                if (!containsKey("seasons")) {
                    throw IllegalArgumentException("Required argument \"seasons\" is missing and does not have an android:defaultValue")
                }
                // This check runs after the key test but before reading, so a type that is neither
                // Parcelable nor Serializable fails here even when the key is present.
                if (!Parcelable::class.java.isAssignableFrom(LoyaltySeasonsNto::class.java)
                    && !Serializable::class.java.isAssignableFrom(LoyaltySeasonsNto::class.java)
                ) {
                    throw UnsupportedOperationException(
                        LoyaltySeasonsNto::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                get("seasons") as LoyaltySeasonsNto?
                    ?: throw IllegalArgumentException("Argument \"seasons\" is marked as non-null but was passed a null value.")
            }
        )
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a type implementing both interfaces is stored with
        // putParcelable; fromBundle's untyped get reads either form back.
        if (Parcelable::class.java.isAssignableFrom(LoyaltySeasonsNto::class.java)) {
            result.putParcelable("seasons", this.seasons as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltySeasonsNto::class.java)) {
            result.putSerializable("seasons", this.seasons as Serializable)
        } else {
            throw UnsupportedOperationException(
                LoyaltySeasonsNto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun toString(): String = "LoyaltyStarGuideScreenArgs(seasons=$seasons)"
}
