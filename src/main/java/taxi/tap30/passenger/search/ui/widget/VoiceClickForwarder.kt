/*
 * Adapts a View.OnClickListener into a (View) -> Unit function, used for voice-icon clicks.
 */
package taxi.tap30.passenger.search.ui.widget

import android.view.View

class VoiceClickForwarder(private val listener: View.OnClickListener) : (View) -> Unit {
    override fun invoke(v: View) {
        listener.onClick(v)
    }
}
