/*
 * Carries the one Adventure argument of the adventure detail screen into and out of an Android
 * Bundle under the key "adventure". fromBundle reads the value and checks it, and toBundle writes
 * it. Both decide at runtime whether Adventure is stored as Parcelable or Serializable. A round
 * trip works only because both methods use the same key string.
 */
package app.adventure.quests

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.domain.entity.Adventure

data class AdventureDetailScreenArgs(
    val adventure: Adventure
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdventureDetailScreenArgs {
            // The bundle's class loader is set to this class's loader so the Adventure class can
            // be found when the stored value is read back.
            bundle.classLoader = AdventureDetailScreenArgs::class.java.classLoader
            val __adventure : Adventure?
            if (bundle.containsKey("adventure")) {
                // This is a runtime type check on the Adventure class itself, not on the stored
                // value. If Adventure is neither Parcelable nor Serializable, reading fails even
                // when the key is present.
                if (Parcelable::class.java.isAssignableFrom(Adventure::class.java) || Serializable::class.java.isAssignableFrom(Adventure::class.java)) {
                    __adventure = bundle.get("adventure") as Adventure?
                } else {
                    throw UnsupportedOperationException(Adventure::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just as a missing key is, so
                // the constructor at the end always gets a non-null Adventure.
                if (__adventure == null) {
                    throw IllegalArgumentException("Argument \"adventure\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"adventure\" is missing and does not have an android:defaultValue")
            }
            return AdventureDetailScreenArgs(__adventure)
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is always written
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Adventure::class.java)) {
            __result.putParcelable("adventure", this.adventure as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Adventure::class.java)) {
            __result.putSerializable("adventure", this.adventure as Serializable)
        } else {
            throw UnsupportedOperationException(Adventure::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }
}
