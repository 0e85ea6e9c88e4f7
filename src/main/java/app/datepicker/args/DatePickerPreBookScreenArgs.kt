/*
 * Carries the four arguments of a navigation destination: an origin place, an array of destination
 * places, a passenger count and a service key. toBundle writes each value under a fixed key, and
 * fromBundle reads them back under the same keys. fromBundle throws IllegalArgumentException when
 * a key is absent or a required value is null. The key names and value types in both methods must
 * stay in step, so a change to one needs the same change to the other.
 */
package app.datepicker.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.domain.entity.Place

data class DatePickerPreBookScreenArgs(
    val origin: Place,
    val destinations: Array<Place>,
    val numberOfPassenger: Int,
    val serviceKey: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The type of Place is checked at run time to choose the Bundle put method. If Place is
        // neither Parcelable nor Serializable, building the bundle fails with
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
            result.putParcelable("origin", this.origin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
            result.putSerializable("origin", this.origin as Serializable)
        } else {
            throw UnsupportedOperationException(Place::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Passing the Place array straight to putParcelableArray compiles only because Place is a
        // Parcelable subtype.
        result.putParcelableArray("destinations", this.destinations)
        result.putInt("numberOfPassenger", this.numberOfPassenger)
        result.putString("serviceKey", this.serviceKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DatePickerPreBookScreenArgs {
            // The class loader is set before any read so that the Bundle can find the Place class
            // when it unparcels the stored values.
            bundle.classLoader = DatePickerPreBookScreenArgs::class.java.classLoader
            val __origin : Place?
            if (bundle.containsKey("origin")) {
                if (Parcelable::class.java.isAssignableFrom(Place::class.java) ||
                            Serializable::class.java.isAssignableFrom(Place::class.java)) {
                    // bundle.get returns the stored object whichever put method wrote it. The
                    // nullable cast lets a stored null through, and the check below then rejects
                    // it.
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

            val __destinations : Array<Place>?
            if (bundle.containsKey("destinations")) {
                // Elements come back typed as Parcelable and are cast to Place one by one. An
                // element of another type fails with ClassCastException, and a stored null array
                // becomes null and is rejected below.
                __destinations = bundle.getParcelableArray("destinations")?.map{it as Place}?.toTypedArray()
                if (__destinations == null) {
                    throw IllegalArgumentException("Argument \"destinations\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"destinations\" is missing and does not have an android:defaultValue")
            }

            val __numberOfPassenger : Int
            if (bundle.containsKey("numberOfPassenger")) {
                // Presence is checked first because getInt returns 0 for an absent key, which
                // could not be told apart from a real count of zero.
                __numberOfPassenger = bundle.getInt("numberOfPassenger")
            } else {
                throw IllegalArgumentException("Required argument \"numberOfPassenger\" is missing and does not have an android:defaultValue")
            }

            val __serviceKey : String?
            if (bundle.containsKey("serviceKey")) {
                // getString gives null for a stored null, which the check below turns into an
                // error.
                __serviceKey = bundle.getString("serviceKey")
                if (__serviceKey == null) {
                    throw IllegalArgumentException("Argument \"serviceKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceKey\" is missing and does not have an android:defaultValue")
            }

            // Values are passed in declaration order. origin, destinations and serviceKey are
            // smart-cast to non-null by the null checks above.
            return DatePickerPreBookScreenArgs(__origin, __destinations, __numberOfPassenger, __serviceKey)
        }
    }
}
