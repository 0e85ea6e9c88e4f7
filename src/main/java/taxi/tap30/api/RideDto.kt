/*
 * Describes one ride as the JSON the API sends, for Gson to fill by reflection. Each property
 * binds to the key in its @SerializedName. Places, status, payment method and tags use other DTO
 * types, while driver, status info, tipping, chat config and receiver use domain entity types
 * directly.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.domain.entity.Driver
import taxi.tap30.passenger.domain.entity.ReceiverInfo
import taxi.tap30.passenger.domain.entity.RideChatConfigDto
import taxi.tap30.passenger.domain.entity.StatusInfo
import taxi.tap30.passenger.domain.entity.TimeEpoch
import taxi.tap30.passenger.domain.entity.TippingInfo

/**
 * The receiverInfo property reads the JSON key receiver, and every other key matches its property
 * name. An absent key leaves a nullable property null. Because Gson sets fields by reflection, a
 * missing key can also leave a non-null-typed property such as id null.
 */
data class RideDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("origin")
    val origin: PlaceDto,
    @SerializedName("destinations")
    val destinations: List<PlaceDto>,
    @SerializedName("createdAt")
    val createdAt: TimeEpoch,
    @SerializedName("status")
    val status: RideStatusDto,
    @SerializedName("waitingTime")
    val waitingTime: Int,
    @SerializedName("paymentMethod")
    val paymentMethod: PaymentMethodDto,
    @SerializedName("passengerShare")
    val passengerShare: Long,
    @SerializedName("numberOfPassengers")
    val numberOfPassengers: Int,
    @SerializedName("tags")
    val tags: List<RideTagDto>?,
    @SerializedName("driver")
    val driver: Driver?,
    @SerializedName("requestDescription")
    val requestDescription: String?,
    @SerializedName("serviceKey")
    val serviceKey: String,
    @SerializedName("statusInfo")
    val statusInfo: StatusInfo?,
    @SerializedName("tippingInfo")
    val tippingInfo: TippingInfo?,
    @SerializedName("chatConfig")
    val chatConfig: RideChatConfigDto?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("driverArrivalEstimation")
    val driverArrivalEstimation: Int?,
    @SerializedName("arrivalTime")
    val arrivalTime: Long?,
    @SerializedName("pickUpEndTime")
    val pickUpEndTime: Long?,
    @SerializedName("receiver")
    val receiverInfo: ReceiverInfo?,
    @SerializedName("arrivedAt")
    val arrivedAt: TimeEpoch?,
    @SerializedName("hasReturn")
    val hasReturn: Boolean?
)
