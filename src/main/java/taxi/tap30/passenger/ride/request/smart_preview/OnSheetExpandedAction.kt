/*
 * Reacts to the evvo-mex sheet reaching its expanded position. It logs the swipe, syncs the
 * handler, and records Expanded on the screen. It also recomputes the recycler height and shows or
 * hides the header depending on the view state. It then closes the transition through the
 * listener's handler.
 */
package taxi.tap30.passenger.ride.request.smart_preview

import taxi.tap30.passenger.analytics.log
import taxi.tap30.passenger.feature.home.R
import taxi.tap30.passenger.ride.request.suggestion.swipeUpSmartPreview

class OnSheetExpandedAction(private val listener: EvvoMexLayoutListener) : () -> Unit {

    override fun invoke() {
        // The swipe log and the handler sync happen before the visibility check, so they run even
        // when the screen is detached or hidden.
        log(swipeUpSmartPreview)
        listener.screen.syncBottomSheetState(listener.handler)

        if (listener.screen.isAdded && listener.screen.isVisible) {
            // This second event is logged only when the screen is added and visible.
            log(evvoMexBottomSheetOpen)
            listener.screen.sheetState = EvvoMexScreen.SheetState.Expanded
            // The height is computed from collapsedHeight and the header flag even though the
            // sheet is now expanded.
            listener.screen.heightHelper.updateRecyclerViewHeight(
                listener.screen.requireView().findViewById(R.id.evvoMexRecycler),
                listener.screen.collapsedHeight(),
                listener.screen.shouldShowHeader()
            )

            // Only the EvvoMex view state stays Expanded; any other view state is marked
            // Collapsed again right away.
            if (listener.screen.viewState == EvvoMexScreen.EvvoMexViewState.EvvoMex) {

                val shouldShowHeader = listener.screen.shouldShowHeader()

                // With a header, full-screen mode is turned on and the layout refreshed before the
                // header is shown. Without one, the header is just hidden.
                if (shouldShowHeader) {
                    listener.screen.setSheetFullScreen(shouldShowHeader, true)
                    listener.screen.refreshSheetLayout()
                    listener.screen.updateHeaderVisibility(true)
                } else {
                    listener.screen.updateHeaderVisibility(false)
                }

            } else {
                listener.screen.sheetState = EvvoMexScreen.SheetState.Collapsed
            }

            // Runs for both view-state branches, after sheetState has its final value.
            listener.screen.finishSheetTransition(listener.handler)
        }
    }
}
