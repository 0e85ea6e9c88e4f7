/*
 * Lists the places a menu click can lead to as one sealed hierarchy, so a when over it can be
 * checked for every case. It is Serializable so a value can be placed in a Bundle or Intent extra.
 */
package app.util.deeplink

import java.io.Serializable

/**
 * A simple sealed class for handle menu clicks
 */

sealed class MenuDestination : Serializable {
    object ProfileScreen : MenuDestination()
    object RideHistoryScreen : MenuDestination()
    /**
     * The only destination whose payload may be null.
     */
    data class DeepLinkDestination(val uri: String?) : MenuDestination()
    data class InboxMessageScreen(val id : String) : MenuDestination()
    object SettingScreen : MenuDestination()
    data class SupportScreen(val hasUnreadCount: Boolean) : MenuDestination()
    object CreditScreen : MenuDestination()
    object AdventureScreen: MenuDestination()
    object HomeDestination: MenuDestination()
    object SafetyScreen : MenuDestination()
    object RedeemScreen : MenuDestination()
    object ReferPassengerScreen : MenuDestination()

    object LoyaltyStoreScreen : MenuDestination()
    object LoyaltyPurchasedListScreen : MenuDestination()
    object LoyaltyHomeScreen2 : MenuDestination()

    object ReferDriverScreen : MenuDestination()
    object FavoriteScreen : MenuDestination()
    object FavoriteMapScreen : MenuDestination()
}
