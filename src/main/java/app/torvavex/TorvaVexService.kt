/*
 * An immutable record of one service option, bundling its config, key, currency, availability
 * flag, display texts, price entries, pickup suggestions, optional surge info, and the pickup and
 * drop-off addresses.
 */
package app.torvavex

import app.home.viewmodel.AddressWithLocation
import app.ride.setting.pricechange.SurgePricingInfo
import taxi.tap30.passenger.datastore.PickUpSuggestions
import taxi.tap30.passenger.datastore.TorvaVexServiceConfig
import taxi.tap30.passenger.datastore.TorvaVexServiceKey
import taxi.tap30.passenger.datastore.TorvaVexServicePrice
import taxi.tap30.passenger.datastore.TorvaVexWelcomeItem
import taxi.tap30.passenger.domain.entity.Currency

/**
 * dropOffLocations and welcomeItems can be null as well as empty, whereas prices and
 * pickupSuggestions are always non-null lists.
 */
data class TorvaVexService(
    val torvaVexServiceConfig: TorvaVexServiceConfig,
    val currency: Currency,
    val key: TorvaVexServiceKey,
    val isAvailable: Boolean,
    val notAvailableText: String?,
    val disclaimer: String?,
    val subtitle: String,
    val prices: List<TorvaVexServicePrice>,
    val pickupSuggestions: List<PickUpSuggestions>,
    val surgePricingInfo: SurgePricingInfo?,
    val pickUpLocation: AddressWithLocation?,
    val dropOffLocations: List<AddressWithLocation>?,
    val welcomeItems: List<TorvaVexWelcomeItem>?
)
