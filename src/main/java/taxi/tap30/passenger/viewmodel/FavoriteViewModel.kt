/*
 * Parcels a saved favorite place: writeToParcel writes seven fields and the secondary constructor
 * reads them in the same order, nesting LocationViewModel through its own parceling.
 */
package taxi.tap30.passenger.viewmodel

import android.os.Parcel
import android.os.Parcelable
import taxi.tap30.SmartLocationType

data class FavoriteViewModel(
    val id: Int,
    val title: String,
    val address: String,
    val shortAddress: String,
    val location: LocationViewModel,
    val type: SmartLocationType,
    val iconId: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(address)
        dest.writeString(shortAddress)
        // Writes the class name before the location, so reading needs a class loader that can find
        // LocationViewModel.
        dest.writeParcelable(location, 0)
        // Only the ordinal is stored; reordering SmartLocationType constants changes decoded
        // types, and an unknown index throws.
        dest.writeInt(type.ordinal)
        dest.writeInt(iconId)
    }

    /**
     * Each !! throws if the parcel yields null where a field was expected.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readParcelable<LocationViewModel>(LocationViewModel::class.java.classLoader)!!,
        SmartLocationType.values()[source.readInt()],
        source.readInt()
    )

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteViewModel> = object : Parcelable.Creator<FavoriteViewModel> {
            override fun createFromParcel(source: Parcel): FavoriteViewModel = FavoriteViewModel(source)

            override fun newArray(size: Int): Array<FavoriteViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
