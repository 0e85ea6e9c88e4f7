/*
 * Holds the two required arguments of the destination suggestion screen and moves them into and
 * out of an Android Bundle under the keys smartLocation and origin. toBundle picks putParcelable
 * or putSerializable by checking at runtime which interface each declared type implements.
 * fromBundle reads the keys back and rejects any value that is missing, null or of an unsupported
 * type.
 */
package app.destination.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.SmartLocationNto
import taxi.tap30.passenger.domain.entity.Coordinates

data class DestinationSuggestionScreenArgs(
    val smartLocation: SmartLocationNto,
    val origin: Coordinates
) : NavArgs {
    /**
     * Each cast is reached only after the matching isAssignableFrom check has passed, so the
     * annotation silences a warning about casts that succeed at runtime.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tried first, so a type implementing both interfaces is stored with
        // putParcelable. A type implementing neither makes toBundle throw
        // UnsupportedOperationException before anything is returned.
        if (Parcelable::class.java.isAssignableFrom(SmartLocationNto::class.java)) {
            __result.putParcelable("smartLocation", this.smartLocation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmartLocationNto::class.java)) {
            __result.putSerializable("smartLocation", this.smartLocation as Serializable)
        } else {
            throw UnsupportedOperationException(SmartLocationNto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Coordinates::class.java)) {
            __result.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Coordinates::class.java)) {
            __result.putSerializable("origin", this.origin as Serializable)
        } else {
            throw UnsupportedOperationException(Coordinates::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DestinationSuggestionScreenArgs {
            // Setting this class's loader before any read lets the bundle unparcel
            // SmartLocationNto and Coordinates instances.
            bundle.setClassLoader(DestinationSuggestionScreenArgs::class.java.classLoader)
            val __smartLocation : SmartLocationNto?
            if (bundle.containsKey("smartLocation")) {
                if (Parcelable::class.java.isAssignableFrom(SmartLocationNto::class.java) ||
                        Serializable::class.java.isAssignableFrom(SmartLocationNto::class.java)) {
                    // bundle.get returns an untyped value, so a stored value of some other type
                    // fails this cast with ClassCastException rather than one of the explicit
                    // exceptions.
                    __smartLocation = bundle.get("smartLocation") as SmartLocationNto?
                } else {
                    throw UnsupportedOperationException(SmartLocationNto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, though
                // with a different message, because both properties are non-null.
                if (__smartLocation == null) {
                    throw IllegalArgumentException("Argument \"smartLocation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"smartLocation\" is missing and does not have an android:defaultValue")
            }
            val __origin : Coordinates?
            if (bundle.containsKey("origin")) {
                if (Parcelable::class.java.isAssignableFrom(Coordinates::class.java) ||
                        Serializable::class.java.isAssignableFrom(Coordinates::class.java)) {
                    __origin = bundle.get("origin") as Coordinates?
                } else {
                    throw UnsupportedOperationException(Coordinates::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__origin == null) {
                    throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }
            // This point is reached only when both values were found and are non-null, which lets
            // the smart-cast locals go straight into the non-null constructor.
            return DestinationSuggestionScreenArgs(__smartLocation, __origin)
        }
    }
}
