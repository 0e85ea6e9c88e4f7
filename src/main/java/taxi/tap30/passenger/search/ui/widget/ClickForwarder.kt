/*
 * Adapts a View.OnClickListener into a (View) -> Unit function.
 */
package taxi.tap30.passenger.search.ui.widget

import android.view.View

class ClickForwarder(private val listener: View.OnClickListener) : (View) -> Unit {
    override fun invoke(view: View) {
        listener.onClick(view)
    }
}
