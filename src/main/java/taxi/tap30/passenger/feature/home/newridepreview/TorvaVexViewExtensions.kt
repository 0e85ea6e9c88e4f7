package taxi.tap30.passenger.feature.home.newridepreview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import taxi.tap30.passenger.CarpoolNto
import taxi.tap30.passenger.feature.carpool.Carpool

// CarpoolNto's constructor takes a value class, which Java callers such as ExtensionKt cannot reach.
fun Carpool.toCarpoolNto(): CarpoolNto = CarpoolNto(carpoolId, serverTimeStamp, timeStamp, remaining, price)

// White at the top fading out downwards, behind the preview's header.
internal fun topBackgroundGradient(context: Context): Drawable =
    GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.WHITE, Color.TRANSPARENT))
