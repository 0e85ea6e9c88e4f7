/*
 * Represents a payment gateway that can travel in an Android Parcel: writeToParcel writes all four
 * fields as strings, and CREATOR rebuilds the object through the Parcel constructor, which reads
 * them back in that order.
 */
package taxi.tap30.passenger.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class PaymentGateway(
        val key: String,
        val name: String,
        val imageUrl: String,
        val type: PaymentGatewayType
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes; a null string throws through the non-null
     * assertions.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            PaymentGatewayType.valueOf(parcel.readString()!!)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        // Written as the constant name; valueOf throws IllegalArgumentException when no constant
        // matches.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentGateway> {
        override fun createFromParcel(parcel: Parcel): PaymentGateway {
            return PaymentGateway(parcel)
        }

        override fun newArray(size: Int): Array<PaymentGateway?> {
            return arrayOfNulls(size)
        }
    }
}

enum class PaymentGatewayType { IPG, NOT_SUPPORTED }
