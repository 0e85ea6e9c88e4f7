package taxi.tap30.passenger.feature.carpool

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The label over a station on the ticket's map; its content view is added by the screen and it is
 * moved over the station with updatePosition.
 */
class CarpoolStationLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
