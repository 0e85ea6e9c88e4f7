/*
 * Describes one past ride as JSON: its origin, destinations, optional driver, time, service,
 * rating, code and a receipt of named amounts. Each @SerializedName ties a property to its JSON
 * key, so a property can be renamed freely but a changed key string stops that field from mapping.
 * Nested types are Serializable so the ride can travel as one object.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import taxi.tap30.passenger.domain.entity.Driver
import taxi.tap30.passenger.domain.entity.TimeEpoch

/**
 * Only driver is nullable, yet Gson can still leave other fields null when their key is absent.
 */
data class RideHistoryDetailDto(@SerializedName("id") val id: String,
                                @SerializedName("origin") val origin: PlaceDto,
                                @SerializedName("destinations") val destinations: List<PlaceDto>,
                                @SerializedName("driver") val driver: Driver?,
                                @SerializedName("createdAt") val createdAt: TimeEpoch,
                                @SerializedName("serviceKey") val serviceKey: String,
                                @SerializedName("passengerRate") val passengerRate: String,
                                @SerializedName("code") val code: String,
                                @SerializedName("receipt") val receipt: ReceiptDto) : Serializable {

    data class ReceiptDto(@SerializedName("paymentMethod") val paymentMethod: PaymentMethodDto,
                          @SerializedName("passengerShare") val passengerShare: ItemDto,
                          @SerializedName("items") val items: List<ItemDto>) : Serializable {

        /**
         * Value and unit are kept apart as text, so callers must join them for display.
         */
        data class ItemDto(@SerializedName("name") val name: String,
                           @SerializedName("value") val value: String,
                           @SerializedName("unit") val unit: String) : Serializable
    }
}
