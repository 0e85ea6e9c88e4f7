/*
 * Cancellation reason with display text, a code and optional confirmation info, made Parcelable by
 * @Parcelize.
 */
package taxi.tap30.passenger.domain.entity

import android.os.Parcelable

@kotlinx.android.parcel.Parcelize
data class CancellationReason(
    val text: String,
    val code: String,
    val confirmationInfo: CancellationReasonConfirmationInfo? = null
) : Parcelable
