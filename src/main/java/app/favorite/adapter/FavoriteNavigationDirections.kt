/*
 * Exposes five navigation actions for the favorite screens. Each one forwards its arguments
 * unchanged and in the same order to the matching function on the RideRequestNavDirections
 * companion, imported as AppNavigationDirections, and returns that function's NavDirections. The
 * defaults here apply only when callers omit arguments. Every argument is then passed on
 * explicitly, so defaults on the target functions are never used through these wrappers.
 */
package app.favorite.adapter

import app.carpool.navigation.RideRequestNavDirections.Companion as AppNavigationDirections
import com.zalrerex.cartographer.LatLng
import androidx.navigation.NavDirections
import taxi.tap30.SmartLocationIcon
import taxi.tap30.SmartLocationType
import taxi.tap30.passenger.ConfirmChangeFavoriteType
import taxi.tap30.passenger.RequestRideNavigationParams
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.FavoriteType
import taxi.tap30.passenger.domain.entity.AldeZaSource

class FavoriteNavigationDirections {
    companion object {
        /**
         * location is the only required argument here. Because it sits second, callers that skip
         * favoriteType must pass it by name.
         */
        fun actionAddFavoriteSubmit(
            favoriteType: FavoriteType = FavoriteType.REGULAR,
            location: LatLng,
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            fromList: Boolean = false
        ): NavDirections = AppNavigationDirections.actionAddFavoriteSubmit(
            favoriteType, location, smartLocationType, fromList
        )

        fun actionChangeFavorite(
            favId: Int,
            title: String,
            favType: ConfirmChangeFavoriteType
        ): NavDirections = AppNavigationDirections.actionChangeFavorite(
            favId, title, favType
        )

        fun actionGlobalAddFavorite(
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
            fromList: Boolean = false
        ): NavDirections = AppNavigationDirections.actionGlobalAddFavorite(
            smartLocationType, smartLocationIcon, fromList
        )

        /**
         * A null source is forwarded as null, not replaced.
         */
        fun actionGlobalTurnGpsOn(source: String? = null): NavDirections =
            AppNavigationDirections.actionGlobalTurnGpsOn(source)

        /**
         * coordinates and params have no defaults but accept null, so callers must pass them even
         * when they have no value.
         */
        fun actionHomeToAldeZa(
            coordinates: Coordinates?,
            source: AldeZaSource = AldeZaSource.Default,
            params: RequestRideNavigationParams?,
            isChangingOrigin: Boolean = false
        ): NavDirections = AppNavigationDirections.actionHomeToAldeZa(
            coordinates, source, params, isChangingOrigin
        )
    }
}
