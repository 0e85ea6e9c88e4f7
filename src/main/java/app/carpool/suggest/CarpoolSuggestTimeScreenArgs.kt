/*
 * Carries the origin and destination coordinates for the carpool suggest-time screen between
 * navigation destinations by packing them into and out of an Android Bundle. toBundle writes each
 * value under the keys "origin" and "destination", and fromBundle reads the same keys back, so the
 * two must keep those key strings in step. The storage kind is chosen at runtime from whether
 * Coordinates implements Parcelable or Serializable, and either direction throws if it implements
 * neither.
 */
package app.carpool.suggest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.domain.entity.Coordinates

data class CarpoolSuggestTimeScreenArgs(
    val origin: Coordinates,
    val destination: Coordinates
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as a
        // parcelable.
        if (Parcelable::class.java.isAssignableFrom(Coordinates::class.java)) {
            result.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Coordinates::class.java)) {
            result.putSerializable("origin", this.origin as Serializable)
        } else {
            // Thrown before anything is returned, so a caller never gets a partly filled bundle.
            throw UnsupportedOperationException(Coordinates::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Coordinates::class.java)) {
            result.putParcelable("destination", this.destination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Coordinates::class.java)) {
            result.putSerializable("destination", this.destination as Serializable)
        } else {
            throw UnsupportedOperationException(Coordinates::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CarpoolSuggestTimeScreenArgs {
            // The class loader is set so that parcelable values of app classes can be unmarshalled
            // when the bundle is read.
            bundle.setClassLoader(CarpoolSuggestTimeScreenArgs::class.java.classLoader)
            val __origin : Coordinates?
            if (bundle.containsKey("origin")) {
                if (Parcelable::class.java.isAssignableFrom(Coordinates::class.java) || Serializable::class.java.isAssignableFrom(Coordinates::class.java)) {
                    // The cast fails with ClassCastException if the key holds a value of another
                    // type.
                    __origin = bundle.get("origin") as Coordinates?
                } else {
                    throw UnsupportedOperationException(Coordinates::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value and an absent key are both rejected, with
                // different messages, because neither argument has a default.
                if (__origin == null) {
                    throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }
            val __destination : Coordinates?
            if (bundle.containsKey("destination")) {
                if (Parcelable::class.java.isAssignableFrom(Coordinates::class.java) || Serializable::class.java.isAssignableFrom(Coordinates::class.java)) {
                    __destination = bundle.get("destination") as Coordinates?
                } else {
                    throw UnsupportedOperationException(Coordinates::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__destination == null) {
                    throw IllegalArgumentException("Argument \"destination\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here because every null or missing path above
            // throws.
            return CarpoolSuggestTimeScreenArgs(__origin, __destination)
        }
    }
}
