/*
 * Holds the four arguments of the AldeZa destination and converts them to and from an Android
 * Bundle, using each property's name as its key. toBundle picks putParcelable or putSerializable
 * by checking at runtime which interface each type implements. fromBundle reads the same keys back
 * with bundle.get and a cast. cameraLocation and params must be present as keys even when their
 * values are null, while source and isVoiceSearch fall back to Default and false when their keys
 * are absent.
 */
package app.aldeza

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.RequestRideNavigationParams
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.AldeZaSource

public data class AldeZaArgs(
    public val cameraLocation: Coordinates?,
    public val source: AldeZaSource = AldeZaSource.Default,
    public val params: RequestRideNavigationParams?,
    public val isVoiceSearch: Boolean = false,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable. A null cameraLocation is still written under its key, which lets fromBundle
        // find the key it requires.
        if (Parcelable::class.java.isAssignableFrom(Coordinates::class.java)) {
            result.putParcelable("cameraLocation", this.cameraLocation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Coordinates::class.java)) {
            result.putSerializable("cameraLocation", this.cameraLocation as Serializable?)
        } else {
            throw UnsupportedOperationException(Coordinates::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // This check has no else branch, unlike the other two object arguments. If AldeZaSource
        // implements neither interface, no key is written and fromBundle uses
        // AldeZaSource.Default. The cast is non-null because source is non-nullable.
        if (Parcelable::class.java.isAssignableFrom(AldeZaSource::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AldeZaSource::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        }

        if (Parcelable::class.java.isAssignableFrom(RequestRideNavigationParams::class.java)) {
            result.putParcelable("params", this.params as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RequestRideNavigationParams::class.java)) {
            result.putSerializable("params", this.params as Serializable?)
        } else {
            throw UnsupportedOperationException(RequestRideNavigationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putBoolean("isVoiceSearch", this.isVoiceSearch)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): AldeZaArgs {
            // The class loader is set before any value is read, so Parcelable values of this
            // module's types can be unmarshalled from the bundle.
            bundle.classLoader = AldeZaArgs::class.java.classLoader
            val __cameraLocation : Coordinates?
            if (bundle.containsKey("cameraLocation")) {
                // The interface check only decides between reading and throwing. The value comes
                // from the untyped bundle.get and is cast, so a stored value of another type ends
                // in ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(Coordinates::class.java) ||
                        Serializable::class.java.isAssignableFrom(Coordinates::class.java)) {
                    __cameraLocation = bundle.get("cameraLocation") as Coordinates?
                } else {
                    throw UnsupportedOperationException(Coordinates::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A present key holding null gives a null cameraLocation; only a missing key is
                // rejected.
                throw IllegalArgumentException("Required argument \"cameraLocation\" is missing and does not have an android:defaultValue")
            }

            val __source : AldeZaSource
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(AldeZaSource::class.java) ||
                        Serializable::class.java.isAssignableFrom(AldeZaSource::class.java)) {
                    // A null stored under source is rejected, even though a missing key is
                    // accepted and replaced by Default.
                    __source = bundle.get("source") as AldeZaSource? ?:
                            throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(AldeZaSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __source = AldeZaSource.Default
            }

            // Follows the same rule as cameraLocation: a null value is accepted and a missing key
            // throws.
            val __params : RequestRideNavigationParams?
            if (bundle.containsKey("params")) {
                if (Parcelable::class.java.isAssignableFrom(RequestRideNavigationParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(RequestRideNavigationParams::class.java)) {
                    __params = bundle.get("params") as RequestRideNavigationParams?
                } else {
                    throw UnsupportedOperationException(RequestRideNavigationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }

            val __voiceSearch : Boolean
            // A missing key gives false, the same value as the constructor default.
            if (bundle.containsKey("isVoiceSearch")) {
                __voiceSearch = bundle.getBoolean("isVoiceSearch")
            } else {
                __voiceSearch = false
            }

            return AldeZaArgs(__cameraLocation, __source, __params, __voiceSearch)
        }
    }
}
