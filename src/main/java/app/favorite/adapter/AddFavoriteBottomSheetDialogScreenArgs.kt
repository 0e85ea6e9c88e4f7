/*
 * Carries the three arguments of a navigation destination and converts them to and from an Android
 * Bundle keyed by the property names. toBundle writes each value through the Parcelable branch
 * when its class implements Parcelable, and otherwise through the Serializable branch. fromBundle
 * reads the same keys back, substituting FAVORITE and STAR when the first two keys are absent and
 * rejecting a missing or null location. Both methods must agree on the key strings
 * "smartLocationType", "smartLocationIcon" and "location", so renaming a key on one side alone
 * breaks the round trip.
 */
package app.favorite.adapter

import android.os.Bundle
import android.os.Parcelable
import com.zalrerex.cartographer.LatLng
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.SmartLocationIcon
import taxi.tap30.SmartLocationType

/**
 * location has no default, so callers must always supply it. The type and icon fall back to
 * FAVORITE and STAR, the same values fromBundle uses for absent keys.
 */
data class AddFavoriteBottomSheetDialogScreenArgs(
    val smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
    val smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
    val location: LatLng
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(SmartLocationType::class.java)) {
            result.putParcelable("smartLocationType", smartLocationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmartLocationType::class.java)) {
            result.putSerializable("smartLocationType", smartLocationType as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(SmartLocationIcon::class.java)) {
            result.putParcelable("smartLocationIcon", smartLocationIcon as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SmartLocationIcon::class.java)) {
            result.putSerializable("smartLocationIcon", smartLocationIcon as Serializable)
        }
        // Unlike the two fields above, location has a final else that throws, so a LatLng
        // implementing neither interface fails here instead of producing a Bundle without the key.
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
            result.putParcelable("location", location as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
            result.putSerializable("location", location as Serializable)
        } else {
            throw UnsupportedOperationException(LatLng::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddFavoriteBottomSheetDialogScreenArgs {
            // The class loader is set before any get call so that Parcelable values can be rebuilt
            // with classes from this app's loader.
            bundle.classLoader = AddFavoriteBottomSheetDialogScreenArgs::class.java.classLoader
            val __smartLocationType : SmartLocationType?
            if (bundle.containsKey("smartLocationType")) {
                if (Parcelable::class.java.isAssignableFrom(SmartLocationType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SmartLocationType::class.java)) {
                    __smartLocationType = bundle.get("smartLocationType") as SmartLocationType?
                    if (__smartLocationType == null) {
                        throw IllegalArgumentException(
                            "Argument \"smartLocationType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SmartLocationType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __smartLocationType = SmartLocationType.FAVORITE
            }
            val __smartLocationIcon : SmartLocationIcon?
            if (bundle.containsKey("smartLocationIcon")) {
                if (Parcelable::class.java.isAssignableFrom(SmartLocationIcon::class.java) ||
                    Serializable::class.java.isAssignableFrom(SmartLocationIcon::class.java)) {
                    __smartLocationIcon = bundle.get("smartLocationIcon") as SmartLocationIcon?
                    if (__smartLocationIcon == null) {
                        throw IllegalArgumentException(
                            "Argument \"smartLocationIcon\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SmartLocationIcon::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __smartLocationIcon = SmartLocationIcon.STAR
            }
            // Presence is checked before the value is read, so a missing key and a stored null
            // produce different error messages.
            if (!bundle.containsKey("location")) {
                throw IllegalArgumentException("Required argument \"location\" is missing and does not " +
                    "have an android:defaultValue")
            }
            val __location : LatLng?
            if (Parcelable::class.java.isAssignableFrom(LatLng::class.java) ||
                Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                __location = bundle.get("location") as LatLng?
                if (__location == null) {
                    throw IllegalArgumentException("Argument \"location\" is marked as non-null but was " +
                        "passed a null value.")
                }
            } else {
                throw UnsupportedOperationException(LatLng::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Arguments are passed positionally in constructor order: type, icon, location.
            return AddFavoriteBottomSheetDialogScreenArgs(__smartLocationType, __smartLocationIcon, __location)
        }
    }
}
