/*
 * Carries an OptionalUpdateInfo as navigation arguments, stored in a Bundle under the key
 * "optionalUpdate". toBundle picks putParcelable or putSerializable from a runtime type check.
 * fromBundle reads the same key back and throws IllegalArgumentException when the key is absent or
 * holds null. It throws UnsupportedOperationException when the type implements neither interface.
 */
package app.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.domain.entity.OptionalUpdateInfo

data class OptionalUpdateScreenArgs(
    val optionalUpdate: OptionalUpdateInfo
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Because Parcelable is checked before Serializable, a type implementing both is always
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OptionalUpdateInfo::class.java)) {
            result.putParcelable("optionalUpdate", this.optionalUpdate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OptionalUpdateInfo::class.java)) {
            result.putSerializable("optionalUpdate", this.optionalUpdate as Serializable)
        } else {
            throw UnsupportedOperationException(OptionalUpdateInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): OptionalUpdateScreenArgs {
            // Setting the class loader first lets the bundle find app classes when get unmarshals
            // the value.
            bundle.classLoader = OptionalUpdateScreenArgs::class.java.classLoader
            if (!bundle.containsKey("optionalUpdate")) {
                throw IllegalArgumentException("Required argument \"optionalUpdate\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(OptionalUpdateInfo::class.java) &&
                    !Serializable::class.java.isAssignableFrom(OptionalUpdateInfo::class.java)) {
                throw UnsupportedOperationException(OptionalUpdateInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The untyped get result is cast to a nullable type, so a stored null reaches the
            // elvis throw instead of failing the cast.
            val optionalUpdate = bundle.get("optionalUpdate") as OptionalUpdateInfo? ?:
                    throw IllegalArgumentException("Argument \"optionalUpdate\" is marked as non-null but was passed a null value.")
            return OptionalUpdateScreenArgs(optionalUpdate)
        }
    }
}
