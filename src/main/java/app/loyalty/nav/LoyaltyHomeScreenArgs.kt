/*
 * Wraps the home screen's deepLink int. It stores the value under "deepLink" and restores it,
 * falling back to -1 when the bundle lacks the key.
 */
package app.loyalty.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoyaltyHomeScreenArgs(val deepLink: Int = -1) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("deepLink", this.deepLink)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoyaltyHomeScreenArgs {
            bundle.setClassLoader(LoyaltyHomeScreenArgs::class.java.classLoader)
            val __deepLink : Int
            if (bundle.containsKey("deepLink")) {
                __deepLink = bundle.getInt("deepLink")
            } else {
                // Same value as the constructor default, so an empty bundle yields
                // LoyaltyHomeScreenArgs() and a round trip of -1 is unchanged.
                __deepLink = -1
            }
            return LoyaltyHomeScreenArgs(__deepLink)
        }
    }
}
