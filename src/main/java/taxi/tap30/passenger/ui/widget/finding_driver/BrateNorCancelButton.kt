package taxi.tap30.passenger.ui.widget.finding_driver

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import taxi.tap30.core.ui.SmartButton
import taxi.tap30.passenger.play.R

/** The finding-driver screen's cancel button: cancel while searching or not found, back once a new request can be made. */
class BrateNorCancelButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    enum class ButtonState { Finding, NotFound, NotFound_Navigate_Back, Stop }

    private var clickAction: (() -> Unit)? = null

    // SmartButton keeps every listener it is given, so one listener is set and the action swapped.
    val button = SmartButton(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        it.setOnClickListener { clickAction?.invoke() }
    }

    fun onClickListener(action: () -> Unit) {
        clickAction = action
    }

    fun showLoading() = button.loadingMode()

    fun handleState(state: ButtonState) {
        when (state) {
            ButtonState.Finding, ButtonState.NotFound -> {
                button.setText(R.string.cancel)
                button.enableMode()
            }
            ButtonState.NotFound_Navigate_Back -> {
                button.setText(R.string.back)
                button.enableMode(SmartButton.ButtonStyle.Secondary)
            }
            ButtonState.Stop -> button.disableMode()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
    }
}
