/*
 * Closed set of navigation targets; Menu and Fragment2 wrap nested destinations, while Back and
 * Home carry nothing.
 */
package app.util.deeplink

import java.io.Serializable

sealed class NavDestination : Serializable {
    data class Menu(val destination: MenuDestination) : NavDestination()
    data class Fragment2(val destination: RideDestination) : NavDestination()
    object Back : NavDestination()
    object Home : NavDestination()
}
