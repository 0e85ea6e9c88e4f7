/*
 * Models a ride service option as a sealed hierarchy: an available variant with prices, pickup
 * suggestions, locations and ETA, and an unavailable variant with only an explanatory text. Both
 * pass their shared fields to the base constructor, which stores serviceCategoryName as
 * serviceCategoryTitle, and the companion exposes the deserializer that picks the variant from
 * JSON.
 */
package taxi.tap30.passenger.datastore

import androidx.annotation.Keep
import com.google.gson.JsonDeserializer
import java.io.Serializable
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.Currency

/**
 * Kept from shrinking so Gson's reflective mapping still finds these classes and property names;
 * as Serializable, every field type held here must be serializable too.
 */
@Keep
sealed class LegacyTorvaVexService(
    open val key: TorvaVexServiceKey,
    open val color: String,
    val serviceCategoryTitle: String,
    open val imageIconUrl: String,
    open val featuresConfig: HashMap<String, FeatureConfig>,
    open val requestOption: TorvaVexRequestOption?,
    open val welcomeScreen: List<TorvaVexWelcomeItem>,
    open val requestTitle: String,
    open val guide: Guide,
    open val currency: Currency,
    open val disclaimer: String?
) : Serializable {

    /**
     * The empty welcomeScreen default applies only to Kotlin constructor calls.
     */
    @Keep
    data class AvailableTorvaVexService(
        override val key: TorvaVexServiceKey,
        val serviceCategoryName: String,
        val prices: List<TorvaVexServicePrice>,
        override val imageIconUrl: String,
        override val guide: Guide,
        override val featuresConfig: HashMap<String, FeatureConfig>,
        override val welcomeScreen: List<TorvaVexWelcomeItem> = emptyList(),
        val pickupSuggestions: List<PickUpSuggestions>?,
        val destinationsLimit: Int,
        override val requestTitle: String,
        override val currency: Currency,
        override val color: String,
        override val disclaimer: String?,
        override val requestOption: TorvaVexRequestOption?,
        val subtitle: String?,
        val pickUpLocation: AddressWithLocation?,
        val dropOffLocations: List<AddressWithLocation>,
        val eta: ServiceETA?
    ) : LegacyTorvaVexService(
        key, color, serviceCategoryName, imageIconUrl, featuresConfig, requestOption,
        welcomeScreen, requestTitle, guide, currency, disclaimer
    ) {

        /**
         * True when prices span at least two passenger counts: prices for 1, 1 and 2 passengers
         * reduce to {1, 2} and give true, while one price or none gives false.
         */
        fun hasMultiplePassengerCounts(): Boolean {
            return prices
                .distinctBy { item -> item.numberOfPassengers }
                .size >= 2
        }
    }

    /**
     * A missing "PREBOOK" entry yields false instead of throwing.
     */
    fun isPrebookEnabled(): Boolean {
        return featuresConfig["PREBOOK"]?.isEnable ?: false
    }

    /**
     * Has no prices, so hasMultiplePassengerCounts exists only after checking for the available
     * subtype.
     */
    @Keep
    data class UnAvailableTorvaVexService(
        override val key: TorvaVexServiceKey,
        val serviceCategoryName: String,
        val unAvailableText: String,
        override val imageIconUrl: String,
        override val featuresConfig: HashMap<String, FeatureConfig>,
        override val welcomeScreen: List<TorvaVexWelcomeItem>,
        override val requestTitle: String,
        override val guide: Guide,
        override val currency: Currency,
        override val color: String,
        override val disclaimer: String?,
        override val requestOption: TorvaVexRequestOption?
    ) : LegacyTorvaVexService(
        key, color, serviceCategoryName, imageIconUrl, featuresConfig, requestOption,
        welcomeScreen, requestTitle, guide, currency, disclaimer
    )

    @Keep
    data class Guide(
        val autoShown: Boolean,
        val data: TorvaVexServiceGuide
    ) : Serializable

    @Keep
    data class AddressWithLocation(
        val address: String,
        val location: Coordinates
    ) : Serializable

    /**
     * Typed against the base class so it can be registered for LegacyTorvaVexService and choose
     * the subtype per object.
     */
    companion object {
        val serializer: JsonDeserializer<LegacyTorvaVexService> = TorvaVexDeserializer
    }
}
