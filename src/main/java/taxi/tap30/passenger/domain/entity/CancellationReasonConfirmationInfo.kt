/*
 * Holds a cancellation confirmation's title, text and text arguments, and makes them Parcelable so
 * Android components can pass them along; the CREATOR field lets the platform rebuild instances
 * through Creator.
 */
package taxi.tap30.passenger.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class CancellationReasonConfirmationInfo(val title: String, val text: String, val textArgs: List<String>) : Parcelable {
    // Parcelable creator
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancellationReasonConfirmationInfo> = Creator()
    }

    class Creator : Parcelable.Creator<CancellationReasonConfirmationInfo> {
        override fun createFromParcel(source: Parcel): CancellationReasonConfirmationInfo =
                CancellationReasonConfirmationInfo(source.readString()!!, source.readString()!!, source.createStringArrayList()!!)
        override fun newArray(size: Int): Array<CancellationReasonConfirmationInfo?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * Writes title, then text, then textArgs; createFromParcel reads them back in this same order,
     * so changing only one side mixes up the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(title)
        writeString(text)
        writeStringList(textArgs)
    }
}
