/*
 * On click, runs the click callback of the button data, which must be CarpoolNoCapButtonData.
 */
package taxi.tap30.passenger.feature.home.newridepreview

import android.view.View
import app.resource.ids.ButtonData

class CardClickListener(private val button: ButtonData) : View.OnClickListener {
    override fun onClick(v: View?) {
        (button as ButtonData.CarpoolNoCapButtonData).click.invoke()
    }
}
