/*
 * Carries an old and a new passenger share and a currency string to a price-change screen as
 * navigation arguments. It stores each value in a Bundle under a key that matches its property
 * name. toBundle and fromBundle must use the same keys, or the values will not round-trip.
 * fromBundle throws IllegalArgumentException if any key is missing, and also if currency is
 * present but null.
 */
package app.home.torvavex.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangePriceScreenArgs(
        val oldPassengerShare: Long,
        val newPassengerShare: Long,
        val currency: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("oldPassengerShare", this.oldPassengerShare)
        result.putLong("newPassengerShare", this.newPassengerShare)
        result.putString("currency", this.currency)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePriceScreenArgs {
            // Sets the loader before any value is read, so unparceling resolves classes through
            // this class's own loader.
            bundle.classLoader = ChangePriceScreenArgs::class.java.classLoader
            val __oldPassengerShare : Long
            // The key must be checked first because getLong returns 0 for a missing key, and that
            // would look the same as a real share of zero.
            if (bundle.containsKey("oldPassengerShare")) {
                __oldPassengerShare = bundle.getLong("oldPassengerShare")
            } else {
              throw IllegalArgumentException("Required argument \"oldPassengerShare\" is missing and does not have an android:defaultValue")
            }
            val __newPassengerShare : Long
            if (bundle.containsKey("newPassengerShare")) {
                __newPassengerShare = bundle.getLong("newPassengerShare")
            } else {
              throw IllegalArgumentException("Required argument \"newPassengerShare\" is missing and does not have an android:defaultValue")
            }
            val __currency : String?
            if (bundle.containsKey("currency")) {
                __currency = bundle.getString("currency")
                // getString returns null when the key maps to a null value. A null that is present
                // is rejected with its own message, separate from a missing key.
                if (__currency == null) {
                  throw IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue")
            }
            // After the null check, __currency smart-casts to a non-null String, so it fits the
            // constructor.
            return ChangePriceScreenArgs(__oldPassengerShare, __newPassengerShare, __currency)
        }
    }
}
