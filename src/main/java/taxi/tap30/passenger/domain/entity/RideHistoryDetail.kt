package taxi.tap30.passenger.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RideHistoryDetail(

    /**
     * Ride id
     */
    @SerializedName("id") val id: RideId,

    /**
     * Origin of ride
     */
    @SerializedName("origin") val origin: Place,

    /**
     * Other destinations of ride
     */
    @SerializedName("destinations") val destinations: List<Place>,

    /**
     * Driver info; none for a ride cancelled before a driver was found
     */
    @SerializedName("driver") val driver: Driver?,

    /**
     * Time of ride creation
     */
    @SerializedName("createdAt") val createdAt: TimeEpoch,

    /**
     * Title of taxi type
     */
    @SerializedName("serviceTitle") val serviceTitle: String,

    /**
     * Passenger rate
     */
    @SerializedName("passengerRate") val passengerRate: String?,

    /**
     * Ride code
     */
    @SerializedName("code") val code: String,

    /**
     * Receipt
     */
    @SerializedName("receipt") val receipt: Receipt,

    ) : Serializable {

    /**
     * passengerShare is held apart from items, so reading only items leaves out the passenger's
     * share.
     */
    data class Receipt(

        /**
         * Payment method for payment
         */
        @SerializedName("paymentMethod") val paymentMethod: PaymentMethod,

        /**
         * Passenger share
         */
        @SerializedName("passengerShare") val passengerShare: Item,

        /**
         * Other items
         */
        @SerializedName("items") val items: List<Item>
    ) : Serializable {

        /**
         * value is text, not a number, so any arithmetic on it means parsing it first along with
         * its unit.
         */
        data class Item(

            /**
             * Receipt item name
             */
            @SerializedName("name") val name: String,

            /**
             * Value of item
             */
            @SerializedName("value") val value: String,

            /**
             * Unit of item
             */
            @SerializedName("unit") val unit: String,
        ) : Serializable
    }
}
