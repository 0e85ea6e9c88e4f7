/*
 * Defines the deep-link targets of the passenger app, each one fixed at construction to the
 * NavDestination it opens. Menu screens sit under Destination, and getDeepLinkByUri maps a uri
 * path to one of them. Home, ride chat, carpool ticket transaction and ride-location links sit
 * directly under the root. Ride-location links lead to NavDestination.Home and carry coordinates
 * plus an optional service key string, and the root companion builds them. Every variant
 * implements Serializable.
 */
package taxi.tap30.passenger.domain.util.deeplink

import androidx.annotation.Keep
import app.util.deeplink.MenuDestination
import app.util.deeplink.NavDestination
import app.util.deeplink.RideDestination
import com.google.gson.annotations.SerializedName
import com.zalrerex.cartographer.LatLng
import java.io.Serializable
import java.util.Locale
import taxi.tap30.passenger.datastore.TorvaVexServiceKey
import taxi.tap30.passenger.domain.entity.DriverPlateNumber
import taxi.tap30.passenger.domain.entity.RideId

/**
 * deepLinkDestination is open because Destination overrides it with the narrower
 * NavDestination.Menu type, so code holding a Destination reads a Menu without casting.
 */
sealed class DeepLinkDefinition(
    open val deepLinkDestination: NavDestination,
) : Serializable {
    sealed class Destination(
        override val deepLinkDestination: NavDestination.Menu,
    ) : DeepLinkDefinition(deepLinkDestination) {

        /**
         * The nullable uri goes unchanged into MenuDestination.DeepLinkDestination; when built by
         * getDeepLinkByUri it holds the normalized path, either "payment" or "tippayment".
         */
        data class BankResult(val uri: String?) : Destination(deepLinkDestination = NavDestination.Menu(MenuDestination.DeepLinkDestination(uri)))

        object Profile : Destination(deepLinkDestination = NavDestination.Menu(MenuDestination.ProfileScreen))

        object RideHistory : Destination(deepLinkDestination = NavDestination.Menu(MenuDestination.RideHistoryScreen))

        object Inbox : Destination(deepLinkDestination = NavDestination.Menu(MenuDestination.HomeDestination))

        data class InboxMessage(val id: String) : Destination(deepLinkDestination = NavDestination.Menu(MenuDestination.InboxMessageScreen(id)))

        object Support : Destination(deepLinkDestination = NavDestination.Menu(MenuDestination.SupportScreen(false)))

        object Credit : Destination(deepLinkDestination = NavDestination.Menu(MenuDestination.CreditScreen))

        object ReferDriver : Destination(deepLinkDestination = NavDestination.Menu(MenuDestination.ReferDriverScreen))

        object Safety : Destination(deepLinkDestination = NavDestination.Menu(MenuDestination.SafetyScreen))

        object Setting : Destination(deepLinkDestination = NavDestination.Menu(MenuDestination.SettingScreen))

        object LoyaltyHome : Destination(deepLinkDestination = NavDestination.Menu(MenuDestination.LoyaltyHomeScreen2))

        object LoyaltyStore : Destination(deepLinkDestination = NavDestination.Menu(MenuDestination.LoyaltyStoreScreen))

        object LoyaltyPurchasedList : Destination(deepLinkDestination = NavDestination.Menu(MenuDestination.LoyaltyPurchasedListScreen))

        object Redeem : Destination(deepLinkDestination = NavDestination.Menu(MenuDestination.RedeemScreen))

        object Adventure : Destination(deepLinkDestination = NavDestination.Menu(MenuDestination.AdventureScreen))

        object ReferPassenger : Destination(deepLinkDestination = NavDestination.Menu(MenuDestination.ReferPassengerScreen))

        /**
         * Returns null for any path not listed, so callers must handle an unknown link.
         */
        companion object {
            // Matches the uri path, ignoring surrounding slashes and letter case
            fun getDeepLinkByUri(uri: String): Destination? =
                when (val path = uri.removePrefix("/").removeSuffix("/").lowercase(Locale.getDefault())) {
                    "setting" -> Setting
                    "profile" -> Profile
                    "ridehistory" -> RideHistory
                    "inbox" -> Inbox
                    "refer/driver" -> ReferDriver
                    "refer/passenger" -> ReferPassenger
                    "credit" -> Credit
                    "support" -> Support
                    "safety" -> Safety
                    "loyalty/home" -> LoyaltyHome
                    "payment", "tippayment" -> BankResult(path)
                    "loyalty/store" -> LoyaltyStore
                    "redeem" -> Redeem
                    "adventure" -> Adventure
                    "loyalty/purchasedlist" -> LoyaltyPurchasedList
                    else -> null
                }
        }
    }

    /**
     * Home navigates with NavDestination.Back rather than to a named screen.
     */
    object Home : DeepLinkDefinition(deepLinkDestination = NavDestination.Back)

    /**
     * RideDestination.RideChat receives phoneNumber before title, the reverse of this class's
     * field order, so reordering either argument list must keep the positions matched.
     */
    data class RideChat(
        val rideId: String,
        val chatRoomId: String,
        val title: String,
        val phoneNumber: String,
        val description: String,
        val plateNumber: DriverPlateNumber,
    ) : DeepLinkDefinition(
            deepLinkDestination =
                NavDestination.Fragment2(
                    RideDestination.RideChat(
                        RideId.box_impl(rideId),
                        chatRoomId,
                        phoneNumber,
                        title,
                        description,
                        plateNumber,
                    ),
                ),
        ) {
        @Keep
        data class PlateNumberNto(
            @SerializedName("iranText") val iranText: String,
            @SerializedName("iranNumber") val iranNumber: String,
            @SerializedName("plateNumber") val plateNumber: String,
            @SerializedName("bgColor") val bgColor: String,
            @SerializedName("textColor") val textColor: String,
        ) : Serializable
    }

    /**
     * The transactionId is passed unchanged into the carpool ticket transaction destination.
     */
    data class CarpoolTicketTransactionInfo(val transactionId: String) : DeepLinkDefinition(
        deepLinkDestination = NavDestination.Fragment2(RideDestination.CarpoolTicketTransaction(transactionId)),
    )

    /**
     * A null origin marks a link that sets only destinations, as createForDestinations builds.
     * serviceKeySelected and previousError default to null.
     */
    data class RideLocationsSelected(
        val origin: LatLng?,
        val destinations: List<LatLng>,
        val serviceKeySelected: String? = null,
        val previousError: String? = null,
        val waitingTime: Int,
        val hasReturn: Boolean,
    ) : DeepLinkDefinition(
            deepLinkDestination = NavDestination.Home,
        ) {
        /**
         * Recomputed on every read and not a constructor field, so it takes no part in equals or
         * copy. It is null when serviceKeySelected is null; otherwise it wraps that string.
         */
        val serviceKey: TorvaVexServiceKey?
            get() = serviceKeySelected?.let { TorvaVexServiceKey.box_impl(serviceKeySelected) }
    }

    companion object {
        /**
         * The vararg is copied into a list, so a call with no arguments yields a null origin and
         * empty destinations.
         */
        fun createForDestinations(vararg destinations: LatLng): RideLocationsSelected =
            RideLocationsSelected(null, destinations.toList(), waitingTime = 0, hasReturn = false)

        /**
         * Destinations stay empty, so the link carries only a start point.
         */
        fun createForOrigin(origin: LatLng): RideLocationsSelected =
            RideLocationsSelected(origin, emptyList(), waitingTime = 0, hasReturn = false)

        /**
         * The return type is widened to DeepLinkDefinition, so callers must cast to reach
         * RideLocationsSelected fields. Its defaults of zero waiting time and no return match the
         * other two factories.
         */
        fun createForTorvaVex(
            origin: LatLng,
            destination: List<LatLng>,
            serviceKeySelected: String?,
            previousError: String?,
            waitingTime: Int = 0,
            hasReturn: Boolean = false,
        ): DeepLinkDefinition =
            RideLocationsSelected(
                origin,
                destination,
                serviceKeySelected,
                previousError,
                waitingTime,
                hasReturn,
            )
    }
}
