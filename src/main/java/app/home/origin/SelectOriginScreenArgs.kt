/*
 * Holds the select-origin screen's navigation arguments and converts them to and from a Bundle
 * under the keys is_edit, has_reset_everything and params. When reading, any missing key falls
 * back to false or null. When writing, params is stored as Parcelable or as Serializable,
 * depending on which interface OriginScreenParams implements.
 */
package app.home.origin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import taxi.tap30.passenger.OriginScreenParams
import java.io.Serializable

data class SelectOriginScreenArgs(
    val isEdit: Boolean = false,
    val hasResetEverything: Boolean = false,
    val params: OriginScreenParams? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectOriginScreenArgs {
            // The class loader is set before any read so that a stored params object can be
            // unmarshalled with this app's classes.
            bundle.setClassLoader(SelectOriginScreenArgs::class.java.classLoader)
            val isEdit = if (bundle.containsKey("is_edit")) bundle.getBoolean("is_edit") else false
            val hasResetEverything =
                if (bundle.containsKey("has_reset_everything")) bundle.getBoolean("has_reset_everything") else false
            val params: OriginScreenParams?
            if (bundle.containsKey("params")) {
                // If OriginScreenParams is neither Parcelable nor Serializable, reading a bundle
                // that contains params fails here with UnsupportedOperationException.
                if (!Parcelable::class.java.isAssignableFrom(OriginScreenParams::class.java) &&
                    !Serializable::class.java.isAssignableFrom(OriginScreenParams::class.java)
                ) {
                    throw UnsupportedOperationException(
                        OriginScreenParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                params = bundle.get("params") as OriginScreenParams?
            } else {
                params = null
            }
            return SelectOriginScreenArgs(isEdit, hasResetEverything, params)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("is_edit", this.isEdit)
        result.putBoolean("has_reset_everything", this.hasResetEverything)
        // Parcelable is checked first, so a type implementing both interfaces is written as
        // Parcelable. A type implementing neither leaves params unwritten, and fromBundle then
        // returns null for it.
        if (Parcelable::class.java.isAssignableFrom(OriginScreenParams::class.java)) {
            result.putParcelable(
                "params",
                this.params as Parcelable?
            )
        } else if (Serializable::class.java.isAssignableFrom(OriginScreenParams::class.java)) {
            result.putSerializable(
                "params",
                this.params as java.io.Serializable?
            )
        }
        return result
    }
}
