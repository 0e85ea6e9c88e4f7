/*
 * Builds the navigation directions for adding or changing a favorite, asking to turn GPS on, and
 * moving from home to the AldeZa screen. Each function forwards its arguments unchanged and in the
 * same order to the matching function on the RideRequestNavDirections companion, imported as
 * AppNavDirections. The defaults declared here are what callers get when they leave an argument
 * out.
 */
package app.aldeza

import app.carpool.navigation.RideRequestNavDirections.Companion as AppNavDirections
import com.zalrerex.cartographer.LatLng
import taxi.tap30.SmartLocationIcon
import taxi.tap30.SmartLocationType
import taxi.tap30.passenger.ConfirmChangeFavoriteType
import taxi.tap30.passenger.RequestRideNavigationParams
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.FavoriteType
import taxi.tap30.passenger.domain.entity.AldeZaSource

/**
 * Has no state or instance members, so callers reach every direction through the companion, for
 * example AldeZaActions.actionGlobalTurnGpsOn().
 */
public class AldeZaActions {
    public companion object {
        /**
         * Only location is required; left at their defaults, the other arguments give a REGULAR
         * favorite of FAVORITE smart-location type with canSaveSmartLocation false.
         */
        public fun actionAddFavoriteSubmit(
            favoriteType: FavoriteType = FavoriteType.REGULAR,
            location: LatLng,
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            canSaveSmartLocation: Boolean = false,
        ): androidx.navigation.NavDirections =
                AppNavDirections.actionAddFavoriteSubmit(favoriteType, location, smartLocationType,
                    canSaveSmartLocation)

        /**
         * None of the three arguments has a default, so id, title and the
         * ConfirmChangeFavoriteType must all be given.
         */
        public fun actionChangeFavorite(
            id: Int,
            title: String,
            favType: ConfirmChangeFavoriteType,
        ): androidx.navigation.NavDirections = AppNavDirections.actionChangeFavorite(id, title,
            favType)

        /**
         * With every default it asks for a FAVORITE smart location with the STAR icon and
         * selectLocation false.
         */
        public fun actionGlobalAddFavorite(
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
            selectLocation: Boolean = false,
        ): androidx.navigation.NavDirections =
                AppNavDirections.actionGlobalAddFavorite(smartLocationType, smartLocationIcon,
                    selectLocation)

        /**
         * message is nullable and defaults to null, so the GPS prompt can be opened with no text.
         */
        public fun actionGlobalTurnGpsOn(message: String? = null): androidx.navigation.NavDirections
                = AppNavDirections.actionGlobalTurnGpsOn(message)

        /**
         * cameraLocation and params have no defaults, so callers must pass them, even as null.
         * AldeZaArgs.fromBundle rejects a bundle missing either key.
         */
        public fun actionHomeToAldeZa(
            cameraLocation: Coordinates?,
            source: AldeZaSource = AldeZaSource.Default,
            params: RequestRideNavigationParams?,
            isVoiceSearch: Boolean = false,
        ): androidx.navigation.NavDirections = AppNavDirections.actionHomeToAldeZa(
            cameraLocation, source, params, isVoiceSearch)
    }
}
