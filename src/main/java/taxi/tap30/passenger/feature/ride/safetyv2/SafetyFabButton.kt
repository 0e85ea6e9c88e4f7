package taxi.tap30.passenger.feature.ride.safetyv2

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * The safety entry button; while a safety case is in progress it is drawn in its activated state.
 */
class SafetyFabButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialButton(context, attrs) {

    fun isInProgress(inProgress: Boolean) {
        isActivated = inProgress
    }

    fun squared() {
        cornerRadius = 0
    }
}
