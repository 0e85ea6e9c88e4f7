package taxi.tap30.api

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.datastore.SurgePricingInfoDto
import taxi.tap30.passenger.domain.entity.CreditData

/**
 * Represents a ride preview response.
 */
data class TorvaVexResponseDto(
    @field:SerializedName("serviceCategoriesInfo") val serviceCategoriesInfo: List<ServiceCategoryInfoDto>,
    @field:SerializedName("credit") val credit: CreditData,
    @field:SerializedName("currency") val currency: CurrencyDto,
    @field:SerializedName("anonymousCallAlert") val anonymousCallAlert: AnonymousCallAlertDto?,
    @field:SerializedName("origin") val origin: PlaceDto,
    @field:SerializedName("destinations") val destinations: List<PlaceDto>,
    @field:SerializedName("surgePricingInfo") val surgePricingInfo: SurgePricingInfoDto?
)
