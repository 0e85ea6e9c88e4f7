/*
 * Favorites list entries, each subtype fixing its view kind; unset and saved places share the
 * regular kind.
 */
package app.favorite

import com.zalrerex.cartographer.LatLng

sealed class FavoriteItem(val favoriteViewType: FavoriteKind) {
    object AddHomeItem : FavoriteItem(FavoriteKind.ADD_HOME)
    object AddWorkItem : FavoriteItem(FavoriteKind.ADD_WORK)
    object UnsetItem : FavoriteItem(FavoriteKind.REGULAR)
    data class RegularItem(
        val id: Int,
        val title: String,
        val address: String,
        val icon: String,
        val location: LatLng
    ) :
        FavoriteItem(FavoriteKind.REGULAR) {
        /**
         * Mutable and declared outside the data class constructor, so equals and hashCode ignore
         * these two fields.
         */
        var optionSelected = false
        var iconId = -1
    }
}
