package taxi.tap30.passenger.domain.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** A favorite-shortcut widget: the widget's id and the favorite place it opens. */
@Parcelize
data class SollaNorEntity(
    val id: Int,
    val smartLocationId: Int,
    val latitude: Double,
    val longitude: Double,
    val title: String,
    val iconId: Int
) : Parcelable
