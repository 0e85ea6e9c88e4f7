/*
 * Carries the two arguments of the request-description dialog and converts them to and from a
 * Bundle keyed by the property names. toBundle stores the description as Parcelable when its type
 * implements it, otherwise as Serializable, and throws if it implements neither. fromBundle
 * repeats that type check and requires both keys with non-null values, throwing
 * IllegalArgumentException otherwise. Both directions must use the same key strings.
 */
package app.ride.preview.requestdescription

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.datastore.TorvaVexRequestDescription

data class TorvaVexRequestDescriptionDialogArgs(
    val requestDescription: TorvaVexRequestDescription,
    val requestButtonTitle: String
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // The check is made on the class, not on the instance, so the branch is the same for every
        // value of this type.
        if (Parcelable::class.java.isAssignableFrom(TorvaVexRequestDescription::class.java)) {
            bundle.putParcelable("requestDescription", requestDescription as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(TorvaVexRequestDescription::class.java)) {
                throw UnsupportedOperationException(
                    TorvaVexRequestDescription::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("requestDescription", requestDescription as Serializable)
        }
        bundle.putString("requestButtonTitle", requestButtonTitle)
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TorvaVexRequestDescriptionDialogArgs {
            // Setting the class loader first lets Parcelable content be unmarshalled with this
            // app's classes.
            bundle.setClassLoader(TorvaVexRequestDescriptionDialogArgs::class.java.classLoader)
            // Checking containsKey separates a missing key from a key stored with a null value,
            // and each case gets its own message.
            if (!bundle.containsKey("requestDescription")) {
                throw IllegalArgumentException("Required argument \"requestDescription\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(TorvaVexRequestDescription::class.java) &&
                !Serializable::class.java.isAssignableFrom(TorvaVexRequestDescription::class.java)
            ) {
                throw UnsupportedOperationException(
                    TorvaVexRequestDescription::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // bundle.get returns the value whether it was stored as Parcelable or Serializable, so
            // one cast covers both forms.
            val requestDescription = bundle.get("requestDescription") as TorvaVexRequestDescription?
                ?: throw IllegalArgumentException("Argument \"requestDescription\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("requestButtonTitle")) {
                throw IllegalArgumentException("Required argument \"requestButtonTitle\" is missing and does not have an android:defaultValue")
            }
            val requestButtonTitle = bundle.getString("requestButtonTitle")
                ?: throw IllegalArgumentException("Argument \"requestButtonTitle\" is marked as non-null but was passed a null value.")
            return TorvaVexRequestDescriptionDialogArgs(requestDescription, requestButtonTitle)
        }
    }
}
