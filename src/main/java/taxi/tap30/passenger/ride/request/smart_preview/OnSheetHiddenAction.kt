/*
 * Reacts to the sheet being hidden by refreshing the layout and closing the transition, only while
 * the screen is still added.
 */
package taxi.tap30.passenger.ride.request.smart_preview

class OnSheetHiddenAction(private val listener: EvvoMexLayoutListener) : () -> Unit {
    override fun invoke() {
        if (!listener.screen.isAdded) return
        listener.screen.refreshSheetLayout()
        listener.screen.finishSheetTransition(listener.handler)
    }
}
