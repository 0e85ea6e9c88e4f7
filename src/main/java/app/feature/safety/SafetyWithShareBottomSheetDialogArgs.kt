/*
 * Converts the share bottom sheet's one navigation argument between a Bundle and a typed object;
 * fromBundle and toBundle both use the "fromWhere" key.
 */
package app.feature.safety

import android.os.Bundle
import androidx.navigation.NavArgs

data class SafetyWithShareBottomSheetDialogArgs(
    val fromWhere: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SafetyWithShareBottomSheetDialogArgs {
            bundle.classLoader = SafetyWithShareBottomSheetDialogArgs::class.java.classLoader
            // The key must exist, but its value may be null: a missing key throws, while a stored
            // null gives fromWhere = null.
            if (!bundle.containsKey("fromWhere")) {
                throw IllegalArgumentException("Required argument \"fromWhere\" is missing and does not have an android:defaultValue")
            }
            val fromWhere = bundle.getString("fromWhere")
            return SafetyWithShareBottomSheetDialogArgs(fromWhere)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("fromWhere", this.fromWhere)
        return result
    }
}
