/*
 * Gives the favorite screens their navigation actions by forwarding each call, with its arguments
 * unchanged, to the carpool ride-request directions companion. The default values declared here
 * fill in any omitted parameters before forwarding, so callers in this package can leave them out.
 * Each result is whatever the carpool action returns, and several signatures allow null.
 */
package app.favorite.navigation

import androidx.navigation.NavDirections
import app.carpool.navigation.RideRequestNavDirections.Companion as CarpoolDirections
import com.zalrerex.cartographer.LatLng
import taxi.tap30.SmartLocationIcon
import taxi.tap30.SmartLocationType
import taxi.tap30.passenger.ConfirmChangeFavoriteType
import taxi.tap30.passenger.RequestRideNavigationParams
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.FavoriteType
import taxi.tap30.passenger.domain.entity.AldeZaSource

class FavoriteNavDirections {
    companion object {
        /**
         * Adding a plain favorite needs only a location; the favorite type, smart-location type
         * and suggestion flag default to REGULAR, FAVORITE and false.
         */
        fun actionAddFavoriteSubmit(
            favoriteType: FavoriteType = FavoriteType.REGULAR,
            location: LatLng,
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            suggestion: Boolean = false
        ): NavDirections? =
            CarpoolDirections.actionAddFavoriteSubmit(favoriteType, location, smartLocationType, suggestion)

        /**
         * The id, title and type passed here match the three fields that RemoveFavoriteDialogArgs
         * requires.
         */
        fun actionChangeFavorite(id: Int, title: String, favType: ConfirmChangeFavoriteType): NavDirections =
            CarpoolDirections.actionChangeFavorite(id, title, favType)

        /**
         * Adds a favorite with no preset location, so only the location kind, the STAR icon
         * default and the suggestion flag are forwarded.
         */
        fun actionGlobalAddFavorite(
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
            suggestion: Boolean = false
        ): NavDirections? =
            CarpoolDirections.actionGlobalAddFavorite(smartLocationType, smartLocationIcon, suggestion)

        /**
         * A null disableMaps is passed through unchanged when no value is given.
         */
        fun actionGlobalTurnGpsOn(disableMaps: String? = null): NavDirections =
            CarpoolDirections.actionGlobalTurnGpsOn(disableMaps)

        /**
         * Both coordinates and requestRide may be null; source defaults to AldeZaSource.Default
         * and tripOrigin to false.
         */
        fun actionHomeToAldeZa(
            coordinates: Coordinates?,
            source: AldeZaSource = AldeZaSource.Default,
            requestRide: RequestRideNavigationParams?,
            tripOrigin: Boolean = false
        ): NavDirections? =
            CarpoolDirections.actionHomeToAldeZa(coordinates, source, requestRide, tripOrigin)
    }
}
