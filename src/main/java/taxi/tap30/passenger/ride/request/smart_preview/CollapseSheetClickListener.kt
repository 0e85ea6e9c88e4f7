/*
 * Handles every click, whatever the view, by asking the bottom sheet handler to switch to state 4.
 */
package taxi.tap30.passenger.ride.request.smart_preview

import android.view.View
import bottomsheet.BottomSheetHandler

class CollapseSheetClickListener(
    private val handler: BottomSheetHandler
) : View.OnClickListener {
    override fun onClick(v: View?) {
        handler.updateBottomSheetState(4)
    }
}
