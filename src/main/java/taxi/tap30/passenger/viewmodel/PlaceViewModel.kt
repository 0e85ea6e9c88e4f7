/*
 * Parcels a place's short address, full address and coordinates, with the secondary constructor
 * reading fields in the same order writeToParcel writes them.
 */
package taxi.tap30.passenger.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class PlaceViewModel(
    val shortAddress: String,
    val address: String,
    val location: LocationViewModel
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shortAddress)
        dest.writeString(address)
        // Prefixes the location with its class name; the reader resolves it with
        // LocationViewModel's class loader, and the !! throws if null comes back.
        dest.writeParcelable(location, 0)
    }

    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readParcelable<LocationViewModel>(LocationViewModel::class.java.classLoader)!!
    )

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceViewModel> = object : Parcelable.Creator<PlaceViewModel> {
            override fun createFromParcel(source: Parcel): PlaceViewModel = PlaceViewModel(source)

            override fun newArray(size: Int): Array<PlaceViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
