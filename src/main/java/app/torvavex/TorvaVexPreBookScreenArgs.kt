/*
 * Packs a pre-booking screen's origin, destination array, passenger count and service key into a
 * Bundle and rebuilds them from one. toBundle stores origin through whichever of Parcelable or
 * Serializable Place implements, checked at runtime. It stores destinations as a Parcelable array.
 * fromBundle demands all four keys and throws IllegalArgumentException when one is absent or a
 * non-null value arrives as null.
 */
package app.torvavex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.domain.entity.Place

data class TorvaVexPreBookScreenArgs(
    val origin: Place,
    val destinations: Array<Place>,
    val numberOfPassenger: Int,
    val serviceKey: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Place implementing both interfaces is stored as
        // Parcelable, and a Place implementing neither makes toBundle throw.
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
            result.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
            result.putSerializable("origin", this.origin as Serializable)
        } else {
            throw UnsupportedOperationException(Place::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // No runtime type test is needed here, because putParcelableArray accepts an Array<Place>
        // only when Place is a Parcelable type.
        result.putParcelableArray("destinations", this.destinations)
        result.putInt("numberOfPassenger", this.numberOfPassenger)
        result.putString("serviceKey", this.serviceKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TorvaVexPreBookScreenArgs {
            // Setting this class loader lets the Bundle rebuild Place objects from the app's own
            // classes.
            bundle.classLoader = TorvaVexPreBookScreenArgs::class.java.classLoader
            val __origin : Place?
            if (bundle.containsKey("origin")) {
                if (Parcelable::class.java.isAssignableFrom(Place::class.java) ||
                        Serializable::class.java.isAssignableFrom(Place::class.java)) {
                    // The untyped get returns whichever object was stored, and casting to Place?
                    // lets a stored null through to the check below.
                    __origin = bundle.get("origin") as Place?
                } else {
                    throw UnsupportedOperationException(Place::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__origin == null) {
                    throw IllegalArgumentException("Argument \"origin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"origin\" is missing and does not have an android:defaultValue")
            }
            val __destinations : Array<Place>
            if (bundle.containsKey("destinations")) {
                // Each element is cast back to Place and copied into a new Array<Place>, and a
                // null array throws instead of becoming empty.
                __destinations = bundle.getParcelableArray("destinations")?.map { it as Place}?.toTypedArray() ?: throw IllegalArgumentException("Argument \"destinations\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"destinations\" is missing and does not have an android:defaultValue")
            }
            val __numberOfPassenger : Int
            if (bundle.containsKey("numberOfPassenger")) {
                // The key is checked first because getInt returns 0 for a missing key, the same as
                // a stored zero.
                __numberOfPassenger = bundle.getInt("numberOfPassenger")
            } else {
                throw IllegalArgumentException("Required argument \"numberOfPassenger\" is missing and does not have an android:defaultValue")
            }
            val __serviceKey : String
            if (bundle.containsKey("serviceKey")) {
                __serviceKey = bundle.getString("serviceKey") ?: throw IllegalArgumentException("Argument \"serviceKey\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"serviceKey\" is missing and does not have an android:defaultValue")
            }
            return TorvaVexPreBookScreenArgs(__origin, __destinations, __numberOfPassenger,
                    __serviceKey)
        }
    }
}
