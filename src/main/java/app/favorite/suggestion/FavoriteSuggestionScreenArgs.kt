/*
 * Carries the single required coordinate of the favorite-suggestion screen to and from an Android
 * Bundle under the key "coordinate". toBundle stores the LatLng as a Parcelable if its class
 * implements Parcelable, otherwise as a Serializable, and throws if it is neither. fromBundle
 * reads the value back under the same key. It throws if the key is absent, if the stored value is
 * null, or if LatLng supports neither interface.
 */
package app.favorite.suggestion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalrerex.cartographer.LatLng
import java.io.Serializable

data class FavoriteSuggestionScreenArgs(
    val coordinate: LatLng
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The interface check is done on the class at runtime, so the same branch is taken on
        // every call.
        if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
            result.putParcelable("coordinate", this.coordinate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
            result.putSerializable("coordinate", this.coordinate as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${LatLng::class.java.name} must implement Parcelable or " +
                    "Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FavoriteSuggestionScreenArgs {
            // The class loader is set before reading so that a parcelled LatLng can be rebuilt
            // with this app's classes.
            bundle.setClassLoader(FavoriteSuggestionScreenArgs::class.java.classLoader)
            val __coordinate: LatLng?
            if (bundle.containsKey("coordinate")) {
                if (Parcelable::class.java.isAssignableFrom(LatLng::class.java) ||
                    Serializable::class.java.isAssignableFrom(LatLng::class.java)
                ) {
                    // get returns the stored object whether it was put as a Parcelable or as a
                    // Serializable, so one read serves both cases.
                    __coordinate = bundle.get("coordinate") as LatLng?
                } else {
                    throw UnsupportedOperationException(
                        "${LatLng::class
                            .java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key present with a null value is rejected separately from a missing key,
                // because coordinate is declared non-null.
                if (__coordinate == null) {
                    throw IllegalArgumentException(
                        "Argument \"coordinate\" is marked as non-null but was passed " +
                            "a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"coordinate\" is missing and does not have " +
                        "an android:defaultValue"
                )
            }
            // This is reached only after both the presence check and the null check pass.
            return FavoriteSuggestionScreenArgs(__coordinate)
        }
    }
}
