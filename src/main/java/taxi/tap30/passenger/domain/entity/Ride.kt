/*
 * Describes one ride as the client receives it: route, timing, status, payment, driver and chat
 * settings. Each property is bound by SerializedName to its JSON key so that Gson can read and
 * write it.
 */
package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Property names can change freely because the annotations fix the JSON keys; only receiverInfo
 * differs from its key, receiver. Implementing Serializable requires every non-transient field
 * type, such as Place or Driver, to be Serializable too, or Java serialization throws
 * NotSerializableException.
 */
data class Ride(
    @SerializedName("id")
    val id: RideId,
    @SerializedName("origin")
    val origin: Place,
    @SerializedName("destinations")
    val destinations: List<Place>,
    @SerializedName("createdAt")
    val createdAt: TimeEpoch,
    @SerializedName("status")
    val status: RideStatus,
    @SerializedName("waitingTime")
    val waitingTime: Int,
    @SerializedName("paymentMethod")
    val paymentMethod: PaymentMethod,
    @SerializedName("passengerShare")
    val passengerShare: Long,
    @SerializedName("numberOfPassengers")
    val numberOfPassengers: Int,
    @SerializedName("tags")
    val tags: List<RideTag>?,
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
    val chatConfig: RideChatConfig,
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
    val hasReturn: Boolean
) : Serializable
