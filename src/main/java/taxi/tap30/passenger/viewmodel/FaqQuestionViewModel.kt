/*
 * Converts an FAQ question to and from an Android Parcel: writeToParcel writes five fields and the
 * secondary constructor reads them back in that same order, which both must keep; CREATOR hands
 * Android that constructor.
 */
package taxi.tap30.passenger.viewmodel

import android.os.Parcel
import android.os.Parcelable
import taxi.tap30.passenger.domain.entity.RideOptionality

data class FaqQuestionViewModel(
    val id: String,
    val title: String,
    val guide: String,
    val ticketable: Boolean,
    val rideOptionality: RideOptionality
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(guide)
        // Written as 1 or 0; reading treats only 1 as true.
        dest.writeInt(if (ticketable) 1 else 0)
        // Only the ordinal is stored, so reordering RideOptionality constants changes what is
        // decoded, and an unknown index makes values()[...] throw.
        dest.writeInt(rideOptionality.ordinal)
    }

    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        1 == source.readInt(),
        RideOptionality.values()[source.readInt()]
    )

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaqQuestionViewModel> = object : Parcelable.Creator<FaqQuestionViewModel> {
            override fun createFromParcel(source: Parcel): FaqQuestionViewModel = FaqQuestionViewModel(source)

            override fun newArray(size: Int): Array<FaqQuestionViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
