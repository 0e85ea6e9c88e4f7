package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName
import taxi.tap30.passenger.datastore.TorvaVexServiceKey

data class TorvaVexRideRequestDto(

    /**
     * Service key of the ride
     */
    @SerializedName("serviceKey")
    val serviceKey: TorvaVexServiceKey,

    /**
     * Ride origin information
     */
    @SerializedName("origin")
    val origin: Coordinates,

    /**
     * Ride other destinations
     */
    @SerializedName("destinations")
    val destinations: List<Coordinates>,

    /**
     * Number of passengers
     */
    @SerializedName("numberOfPassengers")
    val numberOfPassengers: Int,

    /**
     * Some additional request description
     */
    @SerializedName("requestDescription")
    val requestDescription: String?,

    /**
     * Receiver information
     */
    @SerializedName("receiver")
    val receiver: ReceiverInfo?,

    /**
     * Expected passenger share, not serialized
     */
    @Transient
    val expectedPassengerShare: Long,

    /**
     * Waiting time
     */
    @SerializedName("waitingTime")
    val waitingTime: Int,

    /**
     * Has return
     */
    @SerializedName("hasReturn")
    val hasReturn: Boolean,
)
