/*
 * Runnable that gives the map presenter the in-ride controller's status container height and the
 * bottom sheet peek height plus 8 dp.
 */
package taxi.tap30.passenger.ui.controller

import android.view.View
import app.ui.helpers.getDp

class MapPaddingUpdater(private val view: View, private val controller: InRideController) : Runnable {
    override fun run() {
        controller.run {
            // When the container is null, nothing is updated.
            if (statusMessageContainer != null){
                mapPresenter.setPageDimensions(statusMessageContainer.height, (
                    bottomSheetBehavior.peekHeight + 8.getDp()
                    ))
            }
        }
    }
}
