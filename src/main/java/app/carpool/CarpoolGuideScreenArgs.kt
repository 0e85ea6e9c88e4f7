/*
 * Carries the carpool guide screen's four navigation arguments and converts them to and from an
 * Android Bundle. toBundle writes each field under its property name, choosing putParcelable or
 * putSerializable by checking at runtime which interface the coordinate type implements.
 * fromBundle reads the same keys back and rebuilds the object, so the two methods must agree on
 * key names. Every key must be present. Only destination may hold a null value; originId,
 * originTitle and origin must be non-null, or fromBundle throws IllegalArgumentException.
 */
package app.carpool

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.CoordinatesNto
import taxi.tap30.passenger.domain.entity.Coordinates

data class CarpoolGuideScreenArgs(
        val originId: String,
        val destination: Coordinates?,
        val originTitle: String,
        val origin: CoordinatesNto
) : NavArgs {
    /**
     * The type checks test the class, not the value, so a null destination still takes a branch
     * and is stored as a null entry under its key. fromBundle relies on that key existing even
     * then.
     */
    fun toBundle() = Bundle().apply {
        putString("originId", this@CarpoolGuideScreenArgs.originId)
        if (Parcelable::class.java.isAssignableFrom(Coordinates::class.java)) {
            putParcelable("destination", this@CarpoolGuideScreenArgs.destination as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Coordinates::class.java)) {
            putSerializable("destination", this@CarpoolGuideScreenArgs.destination as Serializable?)
        } else {
            // Reached only when Coordinates implements neither interface, so every call would fail
            // here, after originId is written but before originTitle and origin.
            throw UnsupportedOperationException(Coordinates::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        putString("originTitle", this@CarpoolGuideScreenArgs.originTitle)
        if (Parcelable::class.java.isAssignableFrom(CoordinatesNto::class.java)) {
            // origin is non-null, so this cast has no nullable marker, unlike the destination cast
            // above.
            putParcelable("origin", this@CarpoolGuideScreenArgs.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CoordinatesNto::class.java)) {
            putSerializable("origin", this@CarpoolGuideScreenArgs.origin as Serializable)
        } else {
            throw UnsupportedOperationException(CoordinatesNto::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarpoolGuideScreenArgs {
            // Setting the class loader before any read lets the bundle unmarshal the app's own
            // Parcelable classes such as CoordinatesNto and Coordinates.
            bundle.classLoader = CarpoolGuideScreenArgs::class.java.classLoader
            val __originId : String
            // A missing key and a present key holding null are reported with different messages,
            // and both abort construction.
            if (bundle.containsKey("originId")) {
                __originId = bundle.getString("originId") ?: throw
                        IllegalArgumentException("Argument \"originId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"originId\" is missing and does not have an android:defaultValue")
            }
            val __destination : Coordinates?
            if (bundle.containsKey("destination")) {
                if (Parcelable::class.java.isAssignableFrom(Coordinates::class.java) ||
                        Serializable::class.java.isAssignableFrom(Coordinates::class.java)) {
                    // Unlike origin below, a null value is accepted here, so a destination of null
                    // written by toBundle comes back as null.
                    __destination = bundle.get("destination") as Coordinates?
                } else {
                    throw UnsupportedOperationException(Coordinates::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
            }
            val __originTitle : String
            if (bundle.containsKey("originTitle")) {
                __originTitle = bundle.getString("originTitle") ?: throw
                        IllegalArgumentException("Argument \"originTitle\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"originTitle\" is missing and does not have an android:defaultValue")
            }
            val __origin : CoordinatesNto?
            if (bundle.containsKey("origin")) {
                if (Parcelable::class.java.isAssignableFrom(CoordinatesNto::class.java) ||
                        Serializable::class.java.isAssignableFrom(CoordinatesNto::class.java)) {
                    __origin = bundle.get("origin") as CoordinatesNto?
                } else {
                    throw UnsupportedOperationException(CoordinatesNto::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // bundle.get returns null for a stored null entry, so this check rejects a null
                // origin even though its key exists.
                if (__origin == null) {
                    throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }
            // __origin is smart-cast to non-null here because every path that could leave it null
            // throws first.
            return CarpoolGuideScreenArgs(__originId, __destination, __originTitle, __origin)
        }
    }
}
