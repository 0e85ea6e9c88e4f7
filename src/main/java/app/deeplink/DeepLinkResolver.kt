/*
 * Turns incoming URIs into DeepLinkDefinition values and holds at most one pending link.
 * parseDeepLink dispatches on scheme, then host. The custom schemes route by host to the payment,
 * path, inbox-message or ride parsers. Geo URIs give a destination-only link, and http(s) links go
 * to a path lookup or to ride coordinates. setDeepLinkByUri parses a URI and stores a non-null
 * result, currentDeepLink reads it, and deepLinkHandled clears it only when the handled link
 * equals the stored one.
 */
package app.deeplink

import android.net.Uri
import app.util.deeplink.DeepLinkHandler
import app.util.getLocation
import com.zalrerex.cartographer.LatLng
import java.util.Locale
import taxi.tap30.passenger.domain.entity.toLatLng
import taxi.tap30.passenger.domain.util.deeplink.DeepLinkDefinition

/**
 * Parses deep link URIs into [DeepLinkDefinition]s and keeps the one that is still to be handled.
 */
class DeepLinkResolver : DeepLinkHandler {

    /**
     * Pending link waiting to be consumed; null when nothing is pending or after the matching link
     * was handled.
     */
    private var deepLink: DeepLinkDefinition? = null

    fun parsePaymentDeepLink(uri: Uri): DeepLinkDefinition.CarpoolTicketTransactionInfo? {
        // Only the parameter's presence is checked, so "?paymentTransactionId=" still yields a
        // definition with an empty id; absence yields null.
        return if (uri.queryParameterNames.contains(PAYMENT_TRANSACTION_ID)) {
            val id = uri.getQueryParameter(PAYMENT_TRANSACTION_ID).orEmpty()
            DeepLinkDefinition.CarpoolTicketTransactionInfo(id)
        } else null
    }

    fun parseDeepLinkPath(uri: Uri): DeepLinkDefinition? {
        // Lowercasing comes before the prefix removal, so "/DeepLink/Wallet" becomes "/wallet". A
        // null path or a failed lookup falls back to reading ride coordinates from the query.
        val deepLinkUri = uri.path?.lowercase(Locale.getDefault())?.removePrefix("/deeplink")
        return deepLinkUri?.let { DeepLinkDefinition.Destination.getDeepLinkByUri(it) }
            ?: parseRideDeepLink(uri)
    }

    /**
     * Parses a coordinate string of the form {latitude},{longitude}.
     *
     * Valid examples: 35.689731312,51.39513636123 or -1,-1
     */
    fun parseLatLng(location: String?): LatLng? {
        return location
            ?.split(",")
            ?.takeIf { it.size == 2 }
            ?.let { parts ->
                val latitude = parts[0].toDoubleOrNull()
                val longitude = parts[1].toDoubleOrNull()
                if (latitude != null && longitude != null) LatLng(latitude, longitude) else null
            }
    }

    fun normalizeService(service: String?): String? = service

    fun parseDestinationCoordinates(uri: Uri): List<LatLng> {
        // Takes every value of the first non-empty key among daddr, dropOff and destination, so
        // "?daddr=1,2&daddr=3,4" yields two points. Unparsable entries are dropped.
        val destinationStrings =
            uri.getQueryParameters("daddr").ifEmpty { uri.getQueryParameters("dropOff") }
                .ifEmpty { uri.getQueryParameters("destination") }

        return destinationStrings?.mapNotNull { parseLatLng(it) }.orEmpty()
    }

    fun parseRideDeepLink(uri: Uri): DeepLinkDefinition.RideLocationsSelected? {
        // Uses the first key that is present, even if its value fails to parse; the later keys are
        // not tried then, and origin stays null.
        val origin = parseLatLng(
            listOf("saddr", "pickup", "origin")
                .firstNotNullOfOrNull { uri.getQueryParameter(it) },
        )

        val destinations = parseDestinationCoordinates(uri)

        val service = uri.getQueryParameter("service").let(::normalizeService)

        // A link needs an origin or at least one destination; otherwise null is returned and
        // callers treat the URI as unrecognised.
        return if (origin != null || destinations.isNotEmpty()) {
            DeepLinkDefinition.RideLocationsSelected(origin, destinations, service, null, 0, false)
        } else {
            null
        }
    }

    fun parseMessageDeepLink(uri: Uri): DeepLinkDefinition {
        // Any path other than exactly "/message" opens the inbox, as does a message link without
        // an id.
        val messageDeepLinkUri = uri.takeIf { it.path == "/message" } ?: return DeepLinkDefinition.Destination.Inbox

        val messageDeepLink = messageDeepLinkUri.getQueryParameter("id")?.let { id ->
            DeepLinkDefinition.Destination.InboxMessage(id)
        }

        return messageDeepLink ?: DeepLinkDefinition.Destination.Inbox
    }

    override fun currentDeepLink(): DeepLinkDefinition? = deepLink

    override fun setDeepLink(deepLinkDefinition: DeepLinkDefinition) {
        deepLink = deepLinkDefinition
    }

    override fun setDeepLinkByUri(uri: Uri): DeepLinkDefinition? {
        // Null results are not stored, so a link that fails to parse leaves an earlier pending
        // link in place.
        val definition = parseDeepLink(uri)
        definition?.let {
            setDeepLink(definition)
        }
        return definition
    }

    override fun deepLinkHandled(deepLinkDefinition: DeepLinkDefinition) {
        val current = deepLink
        if (current == deepLinkDefinition) {//avoid clearing deepLink if it differs
            deepLink = null
        }
    }

    companion object {
        const val PAYMENT_TRANSACTION_ID = "paymentTransactionId"
    }

    override fun parseDeepLink(uri: Uri): DeepLinkDefinition? {
        // The scheme is matched case-insensitively. Hosts under the custom schemes are compared as
        // given, while http(s) hosts are lowercased first.
        val scheme = uri.scheme?.lowercase(Locale.getDefault()) ?: return null

        val resolvedDeepLink = when (scheme) {
            "rideco",
            "ridego" -> {
                // Unlisted hosts are looked up as host plus path, e.g. "wallet/top-up". A
                // BankResult match is rebuilt so that it carries the full URI string.
                when (uri.host) {
                    "carpool" -> parsePaymentDeepLink(uri)
                    "deeplink" -> parseDeepLinkPath(uri)
                    "inbox" -> parseMessageDeepLink(uri)
                    "ride" -> parseRideDeepLink(uri)

                    else -> uri.host?.let { host ->
                        DeepLinkDefinition.Destination.getDeepLinkByUri(host + uri.path)
                            ?.let { if (it is DeepLinkDefinition.Destination.BankResult) DeepLinkDefinition.Destination.BankResult(uri.toString()) else it }
                    }
                }
            }
            "geo" -> {
                // Only the destination of a geo location is used; the link gets no origin.
                val location = uri.getLocation()
                location?.destination?.toLatLng()?.let { dropOff ->
                    DeepLinkDefinition.createForDestinations(dropOff)
                }
            }
            "http",
            "https" -> {
                when (uri.host?.lowercase(Locale.getDefault())) {
                    "rideco.example",
                    "ridego.example" -> parseDeepLinkPath(uri)
                    "maps.google.com" -> parseRideDeepLink(uri)
                    else -> null
                }
            }
            else -> null
        }
        return resolvedDeepLink
    }
}
