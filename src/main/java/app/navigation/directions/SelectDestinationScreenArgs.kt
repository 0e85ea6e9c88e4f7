/*
 * Converts the select destination screen's arguments to and from an Android Bundle under fixed
 * string keys, so both directions must use the same key names. toBundle writes the two ids as
 * strings and writes params and relatedPoi as Parcelable or Serializable, chosen by each declared
 * class. fromBundle reverses this. It requires destinationId, relatedPoiId and relatedPoi to be
 * present as keys, even when their values are null, and it treats params as optional.
 */
package app.navigation.directions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.DestinationScreenParams
import taxi.tap30.passenger.OriginPoiNto

/**
 * Navigation arguments of the select destination screen.
 *
 * @property [destinationId] Id of the destination, may be null.
 * @property [relatedPoiId] Id of the related poi, may be null.
 * @property [params] Optional screen params, null by default.
 * @property [relatedPoi] Related poi model, may be null.
 */
data class SelectDestinationScreenArgs(
    val destinationId: String?,
    val relatedPoiId: String?,
    val params: DestinationScreenParams? = null,
    val relatedPoi: OriginPoiNto?
) : NavArgs {
    /**
     * Every key is written even when its value is null, so a bundle made here passes the
     * containsKey checks in fromBundle.
     */
    fun toBundle(): Bundle {

        val result = Bundle()
        result.putString("destinationId", this.destinationId)
        result.putString("relatedPoiId", this.relatedPoiId)

        // The check looks at the declared class, not the value, so a null params is still stored
        // under "params"; if the class is neither Parcelable nor Serializable, "params" is not
        // written and fromBundle yields null.
        if (Parcelable::class.java.isAssignableFrom(DestinationScreenParams::class.java)) {
            result.putParcelable("params", this.params as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DestinationScreenParams::class.java)) {
            result.putSerializable("params", this.params as Serializable?)
        }

        // Unlike params, a relatedPoi class that is neither Parcelable nor Serializable fails here
        // with UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(OriginPoiNto::class.java)) {
            result.putParcelable("relatedPoi", this.relatedPoi as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(OriginPoiNto::class.java)) {
            result.putSerializable("relatedPoi", this.relatedPoi as Serializable?)
        } else {
            throw UnsupportedOperationException(OriginPoiNto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectDestinationScreenArgs {
            // The bundle needs the app's class loader to unmarshal its own Parcelable classes,
            // such as the two model types.
            bundle.setClassLoader(SelectDestinationScreenArgs::class.java.classLoader)

            val params: DestinationScreenParams?

            if (!bundle.containsKey("destinationId")) {
                throw IllegalArgumentException("Required argument \"destinationId\" is missing and does not have an android:defaultValue")
            } else {
                // Only the key must exist; a stored null gives a null destinationId.
                val destinationId: String? = bundle.getString("destinationId")

                if (!bundle.containsKey("relatedPoiId")) {
                    throw IllegalArgumentException("Required argument \"relatedPoiId\" is missing and does not have an android:defaultValue")
                } else {
                    val relatedPoiId: String? = bundle.getString("relatedPoiId")

                    // params is the only optional key; when it is absent the result matches the
                    // constructor default of null.
                    if (bundle.containsKey("params")) {
                        if (!Parcelable::class.java.isAssignableFrom(DestinationScreenParams::class.java) && !Serializable::class.java.isAssignableFrom(
                                DestinationScreenParams::class.java
                            )
                        ) {
                            throw UnsupportedOperationException(DestinationScreenParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                        }

                        // bundle.get returns whatever is stored under the key, so a value of
                        // another type fails at this cast with ClassCastException.
                        params = bundle.get("params") as DestinationScreenParams?
                    } else {
                        params = null
                    }

                    // For example, a bundle mapping relatedPoi to null passes this check and
                    // yields relatedPoi = null, but a bundle without the key throws.
                    if (!bundle.containsKey("relatedPoi")) {
                        throw IllegalArgumentException("Required argument \"relatedPoi\" is missing and does not have an android:defaultValue")
                    } else if (!Parcelable::class.java.isAssignableFrom(OriginPoiNto::class.java) && !Serializable::class.java.isAssignableFrom(
                            OriginPoiNto::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(OriginPoiNto::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    } else {
                        val relatedPoi: OriginPoiNto? =
                            bundle.get("relatedPoi") as OriginPoiNto?
                        return SelectDestinationScreenArgs(
                            destinationId,
                            relatedPoiId,
                            params,
                            relatedPoi
                        )
                    }
                }
            }
        }
    }
}
