/*
 * Parcels an FAQ subcategory with its question list, reusing FaqQuestionViewModel's parceling for
 * each entry; the constructor reads fields in the order writeToParcel writes them.
 */
package taxi.tap30.passenger.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class FaqSubCategoryViewModel(
    val title: String,
    val guide: String,
    val questions: List<FaqQuestionViewModel>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(guide)
        // Items are written through their own writeToParcel without class names, so reading needs
        // FaqQuestionViewModel.CREATOR.
        dest.writeTypedList(questions)
    }

    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.createTypedArrayList(FaqQuestionViewModel.CREATOR)!!
    )

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaqSubCategoryViewModel> =
            object : Parcelable.Creator<FaqSubCategoryViewModel> {
                override fun createFromParcel(source: Parcel): FaqSubCategoryViewModel = FaqSubCategoryViewModel(source)

                override fun newArray(size: Int): Array<FaqSubCategoryViewModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
