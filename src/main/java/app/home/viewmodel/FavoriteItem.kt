package app.home.viewmodel

import com.zalrerex.cartographer.LatLng

sealed class FavoriteItem(val favoriteViewType: FavoriteAddType) {
    data class Regular(
        val id: Int, val title: String,
        val address: String,
        val icon: String,
        val location: LatLng
    ) : FavoriteItem(FavoriteAddType.REGULAR) {
        /**
         * Declared in the body, so equals, hashCode and copy ignore it. A copy starts unselected.
         */
        var optionSelected: Boolean = false
    }

    object AddHomeFavoriteItem : FavoriteItem(FavoriteAddType.ADD_HOME)
    object AddWorkFavoriteItem : FavoriteItem(FavoriteAddType.ADD_WORK)
}
