package taxi.tap30.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The map pin; [HintState] is the hint it shows above the pin (MapPinViewNew.attachTo). */
class MapPinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    sealed class HintState {
        object Hidden : HintState()
        data class HintText(val text: String, val icon: Int?) : HintState()
    }
}
