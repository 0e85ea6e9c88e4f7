/*
 * Passes a title and a description to the ride status description bottom sheet as navigation
 * arguments, stored in a Bundle under the keys title and description. toBundle and fromBundle are
 * inverses. fromBundle checks title first, so a bundle missing both keys reports the title error.
 */
package app.hearingimpaired.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class RideStatusDescriptionBottomSheetArgs(
    val title: String,
    val description: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        result.putString("description", this.description)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RideStatusDescriptionBottomSheetArgs {
            bundle.classLoader = RideStatusDescriptionBottomSheetArgs::class.java.classLoader
            val title: String?
            if (bundle.containsKey("title")) {
                // A key explicitly set to null passes containsKey but still fails here, with the
                // non-null message rather than the missing-argument message.
                title = bundle.getString("title")
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val description: String?
            if (bundle.containsKey("description")) {
                description = bundle.getString("description")
                if (description == null) {
                    throw IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            return RideStatusDescriptionBottomSheetArgs(title, description)
        }
    }
}
