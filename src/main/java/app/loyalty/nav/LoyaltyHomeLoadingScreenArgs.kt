/*
 * Wraps the single deepLink int for the home-loading screen. It writes the value under "deepLink"
 * and reads it back, using -1 when the key is absent, so any value survives a round trip.
 */
package app.loyalty.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoyaltyHomeLoadingScreenArgs(val deepLink: Int = -1) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("deepLink", this.deepLink)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoyaltyHomeLoadingScreenArgs {
            bundle.setClassLoader(LoyaltyHomeLoadingScreenArgs::class.java.classLoader)
            val __deepLink : Int
            if (bundle.containsKey("deepLink")) {
                __deepLink = bundle.getInt("deepLink")
            } else {
                // Matches the constructor default, so fromBundle(Bundle()) equals
                // LoyaltyHomeLoadingScreenArgs().
                __deepLink = -1
            }
            return LoyaltyHomeLoadingScreenArgs(__deepLink)
        }
    }
}
