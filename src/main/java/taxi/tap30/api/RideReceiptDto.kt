/*
 * Gson maps the receipt JSON into a wrapper holding one receipt with its color, description, item
 * list and nullable payment method.
 */
package taxi.tap30.api

import com.google.gson.annotations.SerializedName

/**
 * Represents receipt data from API.
 */
data class RideReceiptDto(
    @field:SerializedName("receipt") val receipt: Receipt
) {
    data class Receipt(
        @field:SerializedName("color") val color: String,
        @field:SerializedName("description") val description: String,
        @field:SerializedName("items") val items: List<Item>,
        @field:SerializedName("paymentMethod") val paymentMethod: ReceiptPaymentMethod?
    ) {
        /**
         * Each item pairs a name and a unit label with an integer value.
         */
        data class Item(
            @field:SerializedName("name") val name: String,
            @field:SerializedName("unit") val unit: String,
            @field:SerializedName("value") val value: Int
        )

        /**
         * The value string repeats each constant's own name.
         */
        enum class ReceiptPaymentMethod(val value: String) {
            CASH("CASH"),
            CREDIT("CREDIT"),
            UNKNOWN("UNKNOWN")
        }
    }
}
