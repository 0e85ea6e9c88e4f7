/*
 * Carries a ForceUpdateInfo as navigation arguments and converts it to and from a Bundle under the
 * key "forceUpdate". toBundle picks how to store the value by checking at runtime whether
 * ForceUpdateInfo implements Parcelable or Serializable. fromBundle reads the same key back, so
 * both sides must agree on that key string.
 */
package app.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.domain.entity.ForceUpdateInfo

data class ForceUpdateScreenArgs(
    val forceUpdate: ForceUpdateInfo
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is written with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ForceUpdateInfo::class.java)) {
            result.putParcelable("forceUpdate", this.forceUpdate as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ForceUpdateInfo::class.java)) {
            result.putSerializable("forceUpdate", this.forceUpdate as Serializable)
        } else {
            throw UnsupportedOperationException(ForceUpdateInfo::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ForceUpdateScreenArgs {
            // The class loader is set before any read so the bundle can rebuild app classes when
            // it unmarshals the value.
            bundle.classLoader = ForceUpdateScreenArgs::class.java.classLoader
            if (!bundle.containsKey("forceUpdate")) {
                throw IllegalArgumentException("Required argument \"forceUpdate\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ForceUpdateInfo::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ForceUpdateInfo::class.java)) {
                throw UnsupportedOperationException(ForceUpdateInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null passes the containsKey check and is rejected
            // here instead.
            val forceUpdate = bundle.get("forceUpdate") as ForceUpdateInfo? ?:
                    throw IllegalArgumentException("Argument \"forceUpdate\" is marked as non-null but was passed a null value.")
            return ForceUpdateScreenArgs(forceUpdate)
        }
    }
}
