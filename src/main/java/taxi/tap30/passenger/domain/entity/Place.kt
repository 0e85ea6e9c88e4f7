/*
 * Represents an address in short and full form plus its coordinates, and can be read by Gson and
 * passed as an Android Parcel. writeToParcel and CREATOR must write and read the fields in the
 * same order.
 */
package taxi.tap30.passenger.domain.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Place(
        @SerializedName("shortAddress")
        val shortAddress: String,
        @SerializedName("address")
        val address: String,
        @SerializedName("location")
        val location: Coordinates
) : Serializable, Parcelable {

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(shortAddress)
                parcel.writeString(address)
                // Coordinates is written with writeSerializable, so it must stay Serializable.
                // createFromParcel reads it back with readSerializable and a cast.
                parcel.writeSerializable(location)
        }

        companion object CREATOR : Parcelable.Creator<Place> {

                override fun createFromParcel(parcel: Parcel): Place {
                        val shortAddress = parcel.readString()
                        val address = parcel.readString()
                        val coordinates = parcel.readSerializable() as Coordinates

                        // The !! turns a null string read from the parcel into a
                        // NullPointerException instead of a Place with missing fields.
                        return Place(shortAddress!!,address!!,coordinates)
                }

                override fun newArray(size: Int): Array<Place?> {
                    return arrayOfNulls(size)
                }
        }

}
