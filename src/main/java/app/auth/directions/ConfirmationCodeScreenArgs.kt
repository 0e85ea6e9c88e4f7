/*
 * Typed navigation argument that carries the phone number to the confirmation-code screen and
 * round-trips it through a Bundle under the "phoneNumber" key.
 */
package app.auth.directions

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConfirmationCodeScreenArgs(
    val phoneNumber: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmationCodeScreenArgs {
            bundle.classLoader = ConfirmationCodeScreenArgs::
            class.java.classLoader
            // A missing key and a key mapped to null both throw IllegalArgumentException, with
            // different messages; for example, a bundle holding "phoneNumber" to null fails on the
            // non-null message.
            if (bundle.containsKey("phoneNumber")) {
                val phoneNumber: String
                phoneNumber = bundle.getString("phoneNumber")
                    ?: throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
                return ConfirmationCodeScreenArgs(phoneNumber)
            } else {
                throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
            }

        }
    }

    /**
     * Writes the same key that fromBundle reads, so fromBundle(args.toBundle()) yields equal args.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("phoneNumber", this.phoneNumber)
        return result
    }
}
