/*
 * Parcels a coordinate pair as two doubles, latitude first; FavoriteViewModel and PlaceViewModel
 * nest it inside their own parcels.
 */
package taxi.tap30.passenger.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class LocationViewModel(val latitude: Double, val longitude: Double) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    /**
     * Kotlin evaluates arguments left to right, so the first double read becomes latitude,
     * matching the write order.
     */
    constructor(source: Parcel) : this(source.readDouble(), source.readDouble())

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationViewModel> = object : Parcelable.Creator<LocationViewModel> {
            override fun createFromParcel(source: Parcel): LocationViewModel = LocationViewModel(source)

            override fun newArray(size: Int): Array<LocationViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
