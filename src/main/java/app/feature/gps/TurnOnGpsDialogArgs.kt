/*
 * Carries the optional decline-button label for the turn-on-GPS dialog and converts it to and from
 * a Bundle under the key declineButtonText.
 */
package app.feature.gps

import android.os.Bundle
import androidx.navigation.NavArgs

data class TurnOnGpsDialogArgs(
    val declineButtonText: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("declineButtonText", this@TurnOnGpsDialogArgs.declineButtonText)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TurnOnGpsDialogArgs {
            bundle.classLoader = TurnOnGpsDialogArgs::class.java.classLoader
            // An absent key and a stored null both yield null, which matches the constructor
            // default.
            val declineButtonText = if (bundle.containsKey("declineButtonText")) {
                bundle.getString("declineButtonText")
            } else {
                null
            }
            return TurnOnGpsDialogArgs(declineButtonText)
        }
    }

}
