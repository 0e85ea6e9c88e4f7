/*
 * Turns saved smart locations into the rows of a favorites list. RegularFavoriteItem carries a
 * saved place's title, address, icon URL and coordinates. The two add objects take the place of a
 * missing home or work entry, and mapToFavorites always puts those two slots first.
 */
package app.home.viewmodel

import com.zalrerex.cartographer.LatLng
import taxi.tap30.SmartLocation
import taxi.tap30.passenger.domain.entity.ModelsKt.isHome
import taxi.tap30.passenger.domain.entity.ModelsKt.isWork
import taxi.tap30.passenger.domain.entity.toLatLng

sealed class FavoriteItem(val favoriteViewType: FavoriteAddType) {
    data class RegularFavoriteItem(
        val id: Int, val title: String,
        val address: String,
        val icon: String,
        val location: LatLng
    ) : FavoriteItem(FavoriteAddType.REGULAR) {
        /**
         * Declared in the body, so equals, hashCode and copy ignore it.
         */
        var optionSelected: Boolean = false
    }

    object AddHomeFavoriteItem : FavoriteItem(FavoriteAddType.ADD_HOME)
    object AddWorkFavoriteItem : FavoriteItem(FavoriteAddType.ADD_WORK)
}

/** Home and work come first (or their add rows when missing), then the other favorites. */
fun List<SmartLocation>.mapToFavorites(): List<FavoriteItem> {
    // Takes the address and coordinates from the location's place and the URL from its icon.
    val regular = { it: SmartLocation -> FavoriteItem.RegularFavoriteItem(it.id, it.title, it.place.address, it.icon.url, it.place.location.toLatLng()) }
    val home = firstOrNull { isHome(it) }
    val work = firstOrNull { isWork(it) }
    // Identity checks drop only the home and work instances found above, so a second home-tagged
    // entry stays among the regular rows; for example, [work, gym] becomes [AddHome, work, gym].
    return listOf(home?.let(regular) ?: FavoriteItem.AddHomeFavoriteItem, work?.let(regular) ?: FavoriteItem.AddWorkFavoriteItem) +
        filter { it !== home && it !== work }.map(regular)
}
