/*
 * Groups what is needed to present one service option: its config, currency, availability and
 * texts, prices, pickup suggestions, optional surge info, route addresses and welcome items.
 */
package app.resource.ids

import taxi.tap30.passenger.SurgePricingInfoNto
import taxi.tap30.passenger.datastore.PickUpSuggestions
import taxi.tap30.passenger.datastore.TorvaVexServiceConfig
import taxi.tap30.passenger.datastore.TorvaVexServiceKey
import taxi.tap30.passenger.datastore.TorvaVexServicePrice
import taxi.tap30.passenger.datastore.TorvaVexWelcomeItem
import taxi.tap30.passenger.domain.entity.Currency

/**
 * Null drop-off locations or welcome items are a state of their own, different from an empty list.
 */
data class TorvaVexServiceNto(
    val torvaVexServiceConfig: TorvaVexServiceConfig,
    val currency: Currency,
    val key: TorvaVexServiceKey,
    val isAvailable: Boolean,
    val notAvailableText: String?,
    val disclaimer: String?,
    val subtitle: String,
    val prices: List<TorvaVexServicePrice>,
    val pickupSuggestions: List<PickUpSuggestions>,
    val surgePricingNto: SurgePricingInfoNto?,
    val pickUpLocation: AddressWithLocation?,
    val dropOffLocations: List<AddressWithLocation>?,
    val welcomeItems: List<TorvaVexWelcomeItem>?
)
