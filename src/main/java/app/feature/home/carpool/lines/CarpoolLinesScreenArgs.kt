/*
 * Carries the two navigation arguments of the carpool lines screen and converts them to and from
 * an Android Bundle under the keys "carpoolServiceTitle" and "line". The two methods must agree on
 * keys and encoding. fromBundle throws IllegalArgumentException when either key is missing or
 * holds null.
 */
package app.feature.home.carpool.lines

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import taxi.tap30.passenger.LineNto

data class CarpoolLinesScreenArgs(
    val carpoolServiceTitle: String,
    val line: LineNto
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("carpoolServiceTitle", this.carpoolServiceTitle)
        // Which branch runs depends only on the type LineNto, not on the value. Parcelable is
        // tried first, then Serializable; if LineNto implements neither, every call throws.
        if (Parcelable::class.java.isAssignableFrom(LineNto::class.java)) {
            result.putParcelable("line", this.line as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LineNto::class.java)) {
            result.putSerializable("line", this.line as Serializable)
        } else {
            throw UnsupportedOperationException("${LineNto::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): CarpoolLinesScreenArgs {
            // The bundle needs this class's loader to rebuild LineNto when it was stored as a
            // Parcelable.
            bundle.classLoader = CarpoolLinesScreenArgs::class.java.classLoader
            val __carpoolServiceTitle: String?
            if (bundle.containsKey("carpoolServiceTitle")) {
                __carpoolServiceTitle = bundle.getString("carpoolServiceTitle")
                requireNotNull(__carpoolServiceTitle) { "Argument \"carpoolServiceTitle\" is marked as non-null but was passed a null value." }
            } else {
                throw IllegalArgumentException("Required argument \"carpoolServiceTitle\" is missing and does not have an android:defaultValue")
            }

            val __line: LineNto?
            if (bundle.containsKey("line")) {
                if (Parcelable::class.java.isAssignableFrom(LineNto::class.java)
                    || Serializable::class.java.isAssignableFrom(LineNto::class.java)) {
                    // Reading with get works for either encoding that toBundle might have written.
                    // A value of some other type under this key makes the cast throw
                    // ClassCastException.
                    __line = bundle.get("line") as LineNto?
                } else {
                    throw UnsupportedOperationException("${LineNto::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                if (__line == null) {
                    throw IllegalArgumentException("Argument \"line\" is marked as non-null but was passed a null value.")
                }

            } else {
                throw IllegalArgumentException("Required argument \"line\" is missing and does not have an android:defaultValue")
            }

            // Both locals are known to be non-null here, because each null or missing case above
            // threw.
            return CarpoolLinesScreenArgs(__carpoolServiceTitle,__line)
        }
    }
}
