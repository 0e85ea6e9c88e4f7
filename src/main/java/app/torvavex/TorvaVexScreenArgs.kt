/*
 * Wraps one TorvaVexRequestData navigation argument and moves it in and out of a Bundle under the
 * key "param". toBundle chooses putParcelable or putSerializable according to which interface the
 * class implements, tested at runtime. fromBundle reads the value back with an untyped get and a
 * cast. A missing key, a stored null, or a class implementing neither interface all end in an
 * exception.
 */
package app.torvavex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.TorvaVexRequestData

data class TorvaVexScreenArgs(
    val param: TorvaVexRequestData
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable wins when both interfaces apply, and each cast runs only after
        // isAssignableFrom has confirmed the matching interface.
        if (Parcelable::class.java.isAssignableFrom(TorvaVexRequestData::class.java)) {
            result.putParcelable("param", this.param as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TorvaVexRequestData::class.java)) {
            result.putSerializable("param", this.param as Serializable)
        } else {
            throw UnsupportedOperationException(TorvaVexRequestData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TorvaVexScreenArgs {
            // The bundle needs this class loader to rebuild TorvaVexRequestData.
            bundle.classLoader = TorvaVexScreenArgs::class.java.classLoader
            val __param : TorvaVexRequestData?
            if (bundle.containsKey("param")) {
                if (Parcelable::class.java.isAssignableFrom(TorvaVexRequestData::class.java) ||
                        Serializable::class.java.isAssignableFrom(TorvaVexRequestData::class.java)) {
                    __param = bundle.get("param") as TorvaVexRequestData?
                } else {
                    throw UnsupportedOperationException(TorvaVexRequestData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The cast to a nullable type lets a stored null through, so this check turns it
                // into an IllegalArgumentException before construction.
                if (__param == null) {
                    throw IllegalArgumentException("Argument \"param\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"param\" is missing and does not have an android:defaultValue")
            }
            return TorvaVexScreenArgs(__param)
        }
    }
}
