/*
 * Parcelable before-discount and after-discount amounts plus a passenger count, written and read
 * by hand through a nested creator.
 */
package taxi.tap30.passenger

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PricingNto(
    val beforeDiscount: Long,
    val afterDiscount: Long,
    val numberOfPassenger: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reads in createFromParcel, because parcel values are
     * positional and carry no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(beforeDiscount)
        parcel.writeLong(afterDiscount)
        parcel.writeInt(numberOfPassenger)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PricingNto> = ParcelCreator()
    }

    class ParcelCreator: Parcelable.Creator<PricingNto> {

        /**
         * Reads two longs and then an int, in the same order that writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): PricingNto {

            return PricingNto(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt()
            )

        }

        override fun newArray(size: Int): Array<PricingNto?> {
            return arrayOfNulls(size)
        }

    }
}
