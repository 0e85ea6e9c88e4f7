/*
 * Builds the navigation actions that start from the home screen. Each nested data class pairs a
 * fixed action id with its argument values and, when getArguments is called, packs those values
 * into a Bundle under string keys that the destination must read back with the same names. For
 * each object argument the type is checked at runtime, Parcelable first and then Serializable.
 * Depending on the argument, a type that is neither either throws or is left out of the Bundle.
 * The companion functions are factories that return these classes typed only as NavDirections.
 */
package app.carpool.navigation.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalrerex.cartographer.LatLng
import java.io.Serializable
import taxi.tap30.SmartLocationIcon
import taxi.tap30.SmartLocationType
import taxi.tap30.passenger.ConfirmChangeFavoriteType
import taxi.tap30.passenger.RequestRideNavigationParams
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.FavoriteType
import taxi.tap30.passenger.domain.entity.AldeZaSource

class HomeDirections {

    /**
     * Every argument has a default, so this action can be built with no arguments at all.
     */
    data class ActionGlobalAddFavorite(
        val smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
        val smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
        val isFromList: Boolean = false
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_global_add_favorite

        override fun getArguments(): Bundle {
                val arguments = Bundle()
                // Parcelable is tested before Serializable, so a type implementing both is stored
                // as Parcelable. The test uses the declared class, not the runtime value, so the
                // branch is fixed per type. If the type is an enum, which Java makes Serializable,
                // the second branch is taken.
                if (Parcelable::class.java.isAssignableFrom(SmartLocationType::class.java)) {
                    arguments.putParcelable(
                        "smartLocationType",
                        smartLocationType as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(SmartLocationType::class.java)) {
                    arguments.putSerializable(
                        "smartLocationType",
                        smartLocationType as Serializable
                    )
                }
                // This branch has no else, unlike the location or favType checks further down. If
                // SmartLocationIcon were neither Parcelable nor Serializable, the
                // "smartLocationIcon" key would simply be missing from the Bundle and no error
                // would be raised.
                if (Parcelable::class.java.isAssignableFrom(SmartLocationIcon::class.java)) {
                    arguments.putParcelable(
                        "smartLocationIcon",
                        smartLocationIcon as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(
                        SmartLocationIcon::class.java
                    )
                ) {
                    arguments.putSerializable(
                        "smartLocationIcon",
                        smartLocationIcon as Serializable
                    )
                }
                // The boolean is always written, so the key is present even when it holds the
                // default false.
                arguments.putBoolean("isFromList", isFromList)
                return arguments
            }
    }

    /**
     * The action carries only optional button text. With no argument, the key is still written,
     * but its value is null.
     */
    data class ActionGlobalTurnGpsOn(
        val declineButtonText: String? = null
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_global_turn_gps_on

        override fun getArguments(): Bundle {
                val arguments = Bundle()
                // Bundle.putString accepts null, so a null text is stored as a present key with a
                // null value rather than being omitted.
                arguments.putString("declineButtonText", declineButtonText)
                return arguments
            }
    }

    /**
     * location has no default but follows a defaulted parameter. Positional calls must therefore
     * also pass favoriteType, or else use named arguments.
     */
    data class ActionAddFavoriteSubmit(
        val favoriteType: FavoriteType = FavoriteType.REGULAR,
        val location: LatLng,
        val smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
        val isFromList: Boolean = false
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_add_favorite_submit

        override fun getArguments(): Bundle {
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(FavoriteType::class.java)) {
                    arguments.putParcelable("favoriteType", favoriteType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FavoriteType::class.java)) {
                    arguments.putSerializable("favoriteType", favoriteType as Serializable)
                }
                // For location, a type that is neither Parcelable nor Serializable throws instead
                // of being skipped. The failure appears when the arguments are built, typically at
                // navigation time, not when the object is constructed.
                if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
                    arguments.putParcelable("location", location as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
                    arguments.putSerializable("location", location as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        LatLng::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (Parcelable::class.java.isAssignableFrom(SmartLocationType::class.java)) {
                    arguments.putParcelable(
                        "smartLocationType",
                        smartLocationType as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(SmartLocationType::class.java)) {
                    arguments.putSerializable(
                        "smartLocationType",
                        smartLocationType as Serializable
                    )
                }
                // Both this action and ActionGlobalAddFavorite use the key "isFromList".
                arguments.putBoolean("isFromList", isFromList)
                return arguments
            }
    }

    /**
     * All three arguments are required and none may be null.
     */
    data class ActionChangeFavorite(
        val id: Int,
        val title: String,
        val favType: ConfirmChangeFavoriteType
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_change_favorite

        override fun getArguments(): Bundle {
                val arguments = Bundle()
                // id is stored as a primitive Int, and title as a non-null String.
                arguments.putInt("id", id)
                arguments.putString("title", title)
                // favType follows the same rule as location: the type must be Parcelable or
                // Serializable, or building the arguments throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ConfirmChangeFavoriteType::class.java)) {
                    arguments.putParcelable("favType", favType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ConfirmChangeFavoriteType::class.java)) {
                    arguments.putSerializable("favType", favType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ConfirmChangeFavoriteType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return arguments
            }
    }

    /**
     * cameraLocation and params are nullable, yet they have no defaults. Callers must pass them
     * explicitly, even as null.
     */
    data class ActionHomeToAldeZa(
        val cameraLocation: Coordinates?,
        val source: AldeZaSource = AldeZaSource.Default,
        val params: RequestRideNavigationParams?,
        val isVoiceSearch: Boolean = false
    ) : NavDirections {

        /**
         * The action id names a different destination from the class name, so this id is what the
         * navigation graph must define.
         */
        override fun getActionId(): Int = R.id.action_home_to_search_full_screen

        override fun getArguments(): Bundle {
                val arguments = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Coordinates::class.java)) {
                    // The cast to the nullable Parcelable? lets a null cameraLocation pass. It is
                    // stored as a present key holding null. Because the type test looks at the
                    // class and not the value, a null never reaches the throwing branch.
                    arguments.putParcelable(
                        "cameraLocation",
                        cameraLocation as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(Coordinates::class.java)) {
                    arguments.putSerializable(
                        "cameraLocation",
                        cameraLocation as Serializable?
                    )
                } else {
                    throw UnsupportedOperationException(
                        Coordinates::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // source is non-null and defaults to AldeZaSource.Default. As with the other
                // enum-like arguments, there is no throwing else here.
                if (Parcelable::class.java.isAssignableFrom(AldeZaSource::class.java)) {
                    arguments.putParcelable("source", source as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AldeZaSource::class.java)) {
                    arguments.putSerializable("source", source as Serializable)
                }
                if (Parcelable::class.java.isAssignableFrom(RequestRideNavigationParams::class.java)) {
                    // params is handled like cameraLocation: a nullable cast, a null stored under
                    // the key, and a throw only if the declared type is neither interface.
                    arguments.putParcelable("params", params as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(RequestRideNavigationParams::class.java)) {
                    arguments.putSerializable("params", params as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        RequestRideNavigationParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // isVoiceSearch defaults to false and is always written.
                arguments.putBoolean("isVoiceSearch", isVoiceSearch)
                return arguments
            }
    }

    /**
     * Each factory repeats its class's constructor parameters and defaults exactly. Changing a
     * default in only one place would give different results depending on which entry point a
     * caller used.
     */
    companion object {

        /**
         * Returns the plain NavDirections type, so callers cannot read the argument fields back
         * without a cast.
         */
        fun actionAddFavoriteSubmit(
            favoriteType: FavoriteType = FavoriteType.REGULAR,
            location: LatLng,
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            isFromList: Boolean = false
        ): NavDirections = ActionAddFavoriteSubmit(favoriteType, location, smartLocationType, isFromList)

        fun actionChangeFavorite(
            id: Int,
            title: String,
            favType: ConfirmChangeFavoriteType
        ): NavDirections = ActionChangeFavorite(id, title, favType)

        fun actionGlobalAddFavorite(
            smartLocationType: SmartLocationType = SmartLocationType.FAVORITE,
            smartLocationIcon: SmartLocationIcon = SmartLocationIcon.STAR,
            isFromList: Boolean = false
        ): NavDirections = ActionGlobalAddFavorite(smartLocationType, smartLocationIcon, isFromList)

        /**
         * A null or omitted declineButtonText yields an action whose Bundle holds a null string.
         */
        fun actionGlobalTurnGpsOn(declineButtonText: String? = null): NavDirections =
            ActionGlobalTurnGpsOn(declineButtonText)

        /**
         * Like the constructor, this needs cameraLocation and params passed explicitly, even when
         * they are null.
         */
        fun actionHomeToAldeZa(
            cameraLocation: Coordinates?,
            source: AldeZaSource = AldeZaSource.Default,
            params: RequestRideNavigationParams?,
            isVoiceSearch: Boolean = false
        ): NavDirections = ActionHomeToAldeZa(cameraLocation, source, params, isVoiceSearch)
    }
}
