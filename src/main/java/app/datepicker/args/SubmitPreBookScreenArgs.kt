/*
 * Carries the six arguments of the pre-book submit screen between navigation destinations as a
 * Bundle. fromBundle reads the keys in a fixed order and throws IllegalArgumentException at the
 * first one that is missing or null. toBundle writes the same keys back, so any key renamed in one
 * method must be renamed in the other. Object arguments go through Parcelable or Serializable,
 * chosen by a runtime check of which interface the class implements.
 */
package app.datepicker.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.domain.entity.EstimatedPrice
import taxi.tap30.passenger.domain.entity.Place
import taxi.tap30.passenger.domain.entity.TimeEpoch

/**
 * Because destinations is an Array, the generated equals and hashCode compare it by reference, so
 * two instances holding arrays with equal contents are not equal.
 */
data class SubmitPreBookScreenArgs(
    val reservedTime: TimeEpoch,
    val origin: Place,
    val destinations: Array<Place>,
    val estimatedPrice: EstimatedPrice,
    val numberOfPassenger: Int,
    val serviceKey: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubmitPreBookScreenArgs {
            // Setting the class loader lets the bundle find the app's own classes, such as Place
            // and TimeEpoch, when it unmarshals them.
            bundle.classLoader = SubmitPreBookScreenArgs::class.java.classLoader
            val __reservedTime: TimeEpoch?
            if (bundle.containsKey("reservedTime")) {
                // The check is on the class, not on the stored value, so a class that implements
                // neither interface fails here even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(TimeEpoch::class.java) ||
                    Serializable::class.java.isAssignableFrom(TimeEpoch::class.java)
                ) {
                    // The cast is to a nullable type, so a stored null reaches the null check
                    // below, while a value of another type throws ClassCastException.
                    __reservedTime = bundle.get("reservedTime") as TimeEpoch?
                } else {
                    throw UnsupportedOperationException(TimeEpoch::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected with its own message, separate
                // from the missing-key case.
                if (__reservedTime == null) {
                    throw IllegalArgumentException("Argument \"reservedTime\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reservedTime\" is missing and does not have an android:defaultValue")
            }
            val __origin : Place?
            if (bundle.containsKey("origin")) {
                if (Parcelable::class.java.isAssignableFrom(Place::class.java) ||
                    Serializable::class.java.isAssignableFrom(Place::class.java)
                ) {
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
            val __destinations: Array<Place>?
            if (bundle.containsKey("destinations")) {
                // Destinations have no Serializable branch and must have been stored as a
                // Parcelable array, as toBundle does.
                val parcelableArray = bundle.getParcelableArray("destinations")
                __destinations = if (parcelableArray != null) {
                    // The array comes back typed as Parcelable[], so each element is cast and
                    // copied into a new Array<Place>. A non-Place element throws
                    // ClassCastException, and an empty array gives an empty list of destinations.
                    parcelableArray.map { it as Place }.toTypedArray()
                } else {
                    null
                }
                if (__destinations == null) {
                    throw IllegalArgumentException("Argument \"destinations\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"destinations\" is missing and does not have an android:defaultValue")
            }
            // This variable lacks the double-underscore prefix but is handled exactly like the
            // other object arguments.
            val estimatedPrice : EstimatedPrice?
            if (bundle.containsKey("estimatedPrice")) {
                if (Parcelable::class.java.isAssignableFrom(EstimatedPrice::class.java) ||
                    Serializable::class.java.isAssignableFrom(EstimatedPrice::class.java)
                ) {
                    estimatedPrice = bundle.get("estimatedPrice") as EstimatedPrice?
                } else {
                    throw UnsupportedOperationException(EstimatedPrice::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (estimatedPrice == null) {
                    throw IllegalArgumentException("Argument \"estimatedPrice\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"estimatedPrice\" is missing and does not have an android:defaultValue")
            }
            val __numberOfPassenger: Int
            if (bundle.containsKey("numberOfPassenger")) {
                // Only presence is checked. getInt returns 0 if the key holds a non-int, and no
                // range check is made, so 0 or a negative count passes.
                __numberOfPassenger = bundle.getInt("numberOfPassenger")
            } else {
                throw IllegalArgumentException("Required argument \"numberOfPassenger\" is missing and does not have an android:defaultValue")
            }
            val __serviceKey: String?
            if (bundle.containsKey("serviceKey")) {
                // getString also returns null when the key holds a non-String, so a wrong type is
                // reported as a null value.
                __serviceKey = bundle.getString("serviceKey")
                if (__serviceKey == null) {
                    throw IllegalArgumentException("Argument \"serviceKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"serviceKey\" is missing and does not have an android:defaultValue")
            }
            // The arguments are passed in the constructor's declared order. By this point every
            // local has passed its null check.
            return SubmitPreBookScreenArgs(__reservedTime, __origin, __destinations, estimatedPrice,
                    __numberOfPassenger, __serviceKey)
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is preferred when a class implements both interfaces. Either way, bundle.get
        // in fromBundle reads the value back.
        if (Parcelable::class.java.isAssignableFrom(TimeEpoch::class.java)) {
            __result.putParcelable("reservedTime", (reservedTime as Parcelable))
        } else if (Serializable::class.java.isAssignableFrom(TimeEpoch::class.java)) {
            __result.putSerializable("reservedTime", (reservedTime as Serializable))
        } else {
            throw UnsupportedOperationException(TimeEpoch::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Place::class.java)) {
            val __parcelable = origin as Parcelable
            __result.putParcelable("origin", __parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Place::class.java)) {
            val __serializable = origin as Serializable
            __result.putSerializable("origin", __serializable)
        } else {
            throw UnsupportedOperationException(Place::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The unchecked cast writes the array as Parcelable[], the form getParcelableArray expects
        // when reading.
        __result.putParcelableArray("destinations", destinations as Array<Parcelable>)
        if (Parcelable::class.java.isAssignableFrom(EstimatedPrice::class.java)) {
            val __parcelable = estimatedPrice
            __result.putParcelable("estimatedPrice", __parcelable as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EstimatedPrice::class.java)) {
            val __serializable = estimatedPrice
            __result.putSerializable("estimatedPrice", __serializable as Serializable)
        } else {
            throw UnsupportedOperationException(EstimatedPrice::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The int and String are written with typed putters that match getInt and getString in
        // fromBundle.
        __result.putInt("numberOfPassenger", this.numberOfPassenger)
        __result.putString("serviceKey", this.serviceKey)
        return __result
    }
}
