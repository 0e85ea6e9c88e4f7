package taxi.tap30.passenger.feature.home.newridepreview

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import taxi.tap30.passenger.datastore.PickUpSuggestions
import taxi.tap30.passenger.datastore.TorvaVexServiceKey
import taxi.tap30.passenger.datastore.TorvaVexServicePrice
import taxi.tap30.passenger.datastore.SurgePricingInfoDto

import app.home.viewmodel.AddressWithLocation

/**
 * This class work as a DTO and represents TorvaVex service.
 *
 */
@Keep
data class TorvaVexServiceDto(
    @SerializedName("key")
    val key: TorvaVexServiceKey,
    @SerializedName("isAvailable")
    val isAvailable: Boolean,
    @SerializedName("notAvailableText")
    val notAvailableText: String?,
    @SerializedName("disclaimer")
    val disclaimer: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("prices")
    val prices: List<TorvaVexServicePrice>,
    @SerializedName("pickupSuggestions")
    val pickupSuggestions: List<PickUpSuggestions>,
    @SerializedName("surgePricingInfo")
    val surgePricingInfo: SurgePricingInfoDto?,
    @SerializedName("pickupPlace")
    val pickUpLocation: AddressWithLocation?,
    @SerializedName("dropOffPlaces")
    val dropOffLocations: List<AddressWithLocation>?
)
