/*
 * Holds one carpool ticket as read from JSON, with Gson mapping each annotated key to a property.
 * It pairs origin and destination places with origin and destination stations, plus price, codes,
 * passenger count and driver.
 */
package app.carpool

import com.google.gson.annotations.SerializedName

/**
 * Only description is declared nullable; every other property, including the nested driver and
 * station objects, is typed non-null.
 */
data class CarpoolTicket(
        @SerializedName("id") val id: String,
        @SerializedName("date") val date: Long,
        @SerializedName("origin") val origin: OptionalAddressPlace,
        @SerializedName("destinations") val destinations: List<OptionalAddressPlace>,
        @SerializedName("originStation") val originStation: Station,
        @SerializedName("destinationStations") val destinationStations: List<Station>,
        @SerializedName("price") val price: Int,
        @SerializedName("ticketCodes") val ticketCodes: List<String>,
        @SerializedName("passengerCount") val passengerCount: Int,
        @SerializedName("driver") val driver: CarpoolDriverInfo,
        @SerializedName("description") val description: String?

)
