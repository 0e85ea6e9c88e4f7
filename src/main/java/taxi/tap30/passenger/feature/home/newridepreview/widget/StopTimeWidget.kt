package taxi.tap30.passenger.feature.home.newridepreview.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextSwitcher
import taxi.tap30.passenger.play.R

/** The waiting time at the destination in the ride settings: minus and plus step it by [STEP] minutes, from 0 to [MAX]. */
class StopTimeWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var stopTimeMinutes: Int = 0
        set(value) {
            field = value.coerceIn(0, MAX)
            findViewById<TextSwitcher>(R.id.widgetStopTimeTextSwitcher).setText(context.getString(R.string.stop_time_minutes, field))
        }

    init {
        inflate(context, R.layout.widget_stop_time, this)
        stopTimeMinutes = 0
        findViewById<android.view.View>(R.id.widgetStopTimeMinus).setOnClickListener { stopTimeMinutes -= STEP }
        findViewById<android.view.View>(R.id.widgetStopTimePlus).setOnClickListener { stopTimeMinutes += STEP }
    }

    companion object {
        const val STEP = 5
        const val MAX = 60
    }
}
