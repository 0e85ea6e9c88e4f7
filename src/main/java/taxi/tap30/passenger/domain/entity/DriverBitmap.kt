/*
 * Pairs a Bitmap with a category string; unlike its neighbours, it is not Serializable.
 */
package taxi.tap30.passenger.domain.entity

import android.graphics.Bitmap

data class DriverBitmap(val bitmap: Bitmap, val category: String)
