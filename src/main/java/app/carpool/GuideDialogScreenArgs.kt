/*
 * Carries a guide dialog's three navigation arguments and converts them to and from a Bundle.
 * fromBundle requires every key to be present and non-null, and throws IllegalArgumentException
 * otherwise. toBundle writes the same keys, so the two methods round-trip. The guide value can
 * only travel if ServiceGuideNto is Parcelable or Serializable; if it is neither, both directions
 * throw UnsupportedOperationException.
 */
package app.carpool

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.ServiceGuideNto

data class GuideDialogScreenArgs(
    val guide: ServiceGuideNto,
    val disclaimer: String,
    val shouldRequestRide: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GuideDialogScreenArgs {
            // This is set before reading so the Bundle can unmarshal ServiceGuideNto with this
            // class's loader.
            bundle.classLoader = GuideDialogScreenArgs::class.java.classLoader
            val __guide : ServiceGuideNto?
            if (bundle.containsKey("guide")) {
                // The check runs on the class at runtime rather than through the type system, so
                // an unsupported guide type fails here instead of at the cast.
                if (Parcelable::class.java.isAssignableFrom(ServiceGuideNto::class.java) || Serializable::class.java.isAssignableFrom(ServiceGuideNto::class.java)) {
                    __guide = bundle.get("guide") as ServiceGuideNto?
                    if (__guide == null) {
                        throw IllegalArgumentException("Argument \"guide\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ServiceGuideNto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"guide\" is missing and does not have an android:defaultValue")
            }
            val __disclaimer : String
            if (bundle.containsKey("disclaimer")) {
                __disclaimer = bundle.getString("disclaimer") ?: throw IllegalArgumentException(
                    "Argument \"disclaimer\" is marked as non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException("Required argument \"disclaimer\" is missing and does not have an android:defaultValue")
            }
            val __shouldRequestRide : Boolean
            if (bundle.containsKey("shouldRequestRide")) {
                // getBoolean returns a primitive, so only the key's presence is checked, with no
                // null case.
                __shouldRequestRide = bundle.getBoolean("shouldRequestRide")
            } else {
                throw IllegalArgumentException("Required argument \"shouldRequestRide\" is missing and does not have an android:defaultValue")
            }
            return GuideDialogScreenArgs(__guide,
                    __disclaimer,
                    __shouldRequestRide)
        }
    }

    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // Parcelable is tried first, so a type that implements both interfaces is always stored as
        // a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ServiceGuideNto::class.java)) {
            __outBundle.putParcelable("guide", this.guide as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceGuideNto::class.java)) {
            __outBundle.putSerializable("guide", this.guide as Serializable)
        } else {
            throw UnsupportedOperationException(ServiceGuideNto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These keys must match the ones read in fromBundle; renaming a key on one side only
        // breaks the round trip.
        __outBundle.putString("disclaimer", this.disclaimer)
        __outBundle.putBoolean("shouldRequestRide", this.shouldRequestRide)
        return __outBundle
    }
}
