/*
 * Carries the welcome screen's title, color and page data and converts them to and from a Bundle
 * under keys that match the property names. toBundle writes the title and color directly, and it
 * writes the pages as Parcelable or Serializable depending on what their type implements. It
 * throws if the type implements neither. fromBundle requires all three keys and rejects null title
 * or pages with IllegalArgumentException.
 */
package app.ride.preview.welcome

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.TorvaVexWelcomeItemNto

data class TorvaVexServiceWelcomeScreenArgs(
    val serviceTitle: String,
    val serviceColor: Int,
    val welcomePages: TorvaVexWelcomeItemNto
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("serviceTitle", serviceTitle)
        bundle.putInt("serviceColor", serviceColor)
        // The branch depends on the class, not the instance, so every value of this type takes the
        // same path.
        if (Parcelable::class.java.isAssignableFrom(TorvaVexWelcomeItemNto::class.java)) {
            bundle.putParcelable("welcomePages", welcomePages as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(TorvaVexWelcomeItemNto::class.java)) {
                throw UnsupportedOperationException(
                    TorvaVexWelcomeItemNto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("welcomePages", welcomePages as Serializable)
        }
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TorvaVexServiceWelcomeScreenArgs {
            // The class loader is set before any read so that Parcelable pages can be rebuilt with
            // this app's classes.
            bundle.setClassLoader(TorvaVexServiceWelcomeScreenArgs::class.java.classLoader)
            if (!bundle.containsKey("serviceTitle")) {
                throw IllegalArgumentException("Required argument \"serviceTitle\" is missing and does not have an android:defaultValue")
            }
            val serviceTitle = bundle.getString("serviceTitle")
                ?: throw IllegalArgumentException("Argument \"serviceTitle\" is marked as non-null but was passed a null value.")
            // This check is needed because getInt returns 0 for a missing key, which could not be
            // told apart from a real color value of 0.
            if (!bundle.containsKey("serviceColor")) {
                throw IllegalArgumentException("Required argument \"serviceColor\" is missing and does not have an android:defaultValue")
            }
            val serviceColor = bundle.getInt("serviceColor")
            if (!bundle.containsKey("welcomePages")) {
                throw IllegalArgumentException("Required argument \"welcomePages\" is missing and does not have an android:defaultValue")
            }
            // The same type check as toBundle runs here, so a type that can be neither written nor
            // read fails with the same message.
            if (!Parcelable::class.java.isAssignableFrom(TorvaVexWelcomeItemNto::class.java) &&
                !Serializable::class.java.isAssignableFrom(TorvaVexWelcomeItemNto::class.java)
            ) {
                throw UnsupportedOperationException(
                    TorvaVexWelcomeItemNto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // bundle.get returns the stored object in either form, and the cast accepts both.
            val welcomePages = bundle.get("welcomePages") as TorvaVexWelcomeItemNto?
                ?: throw IllegalArgumentException("Argument \"welcomePages\" is marked as non-null but was passed a null value.")
            return TorvaVexServiceWelcomeScreenArgs(serviceTitle, serviceColor, welcomePages)
        }
    }
}
