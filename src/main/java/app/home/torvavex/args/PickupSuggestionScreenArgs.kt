/*
 * Carries one required TorvaVexRequestData navigation argument and converts it to and from a
 * Bundle under the key "params". toBundle chooses Parcelable or Serializable storage by checking
 * the class at runtime, and fromBundle reverses that, so fromBundle(args.toBundle()) yields an
 * equal instance.
 */
package app.home.torvavex.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.TorvaVexRequestData

data class PickupSuggestionScreenArgs(
    val params: TorvaVexRequestData

) : NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        // The Parcelable check runs first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TorvaVexRequestData::class.java)) {
            bundle.putParcelable("params", params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TorvaVexRequestData::class.java)) {
            bundle.putSerializable("params", params as Serializable)
        } else {
            throw UnsupportedOperationException(
                TorvaVexRequestData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickupSuggestionScreenArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own parcelable class
            // when get is called below.
            bundle.setClassLoader(PickupSuggestionScreenArgs::class.java.classLoader)
            if (!bundle.containsKey("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(TorvaVexRequestData::class.java) &&
                !Serializable::class.java.isAssignableFrom(TorvaVexRequestData::class.java)
            ) {
                throw UnsupportedOperationException(
                    TorvaVexRequestData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null fails here, so the returned args never carry a
            // null params.
            val paramsValue = bundle.get("params") as TorvaVexRequestData?
                ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
            return PickupSuggestionScreenArgs(paramsValue)
        }
    }
}
