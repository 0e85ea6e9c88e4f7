/*
 * Reacts to the evvo-mex sheet reaching its collapsed position. It hides the header, records
 * Collapsed on the screen and turns full-screen mode off. It then closes the transition through
 * the listener's handler. The screen and handler both come from the EvvoMexLayoutListener passed
 * in.
 */
package taxi.tap30.passenger.ride.request.smart_preview

import androidx.recyclerview.widget.RecyclerView
import taxi.tap30.passenger.feature.home.R

class OnSheetCollapsedAction(private val listener: EvvoMexLayoutListener) : () -> Unit {
    override fun invoke() {
        // Nothing runs unless the screen is both added and visible, so the requireView calls below
        // run only in that case.
        if (listener.screen.isAdded && listener.screen.isVisible) {
            listener.screen.updateHeaderVisibility(false)
            listener.screen.sheetState = EvvoMexScreen.SheetState.Collapsed
            // The second argument false is passed for every view state here, while the first still
            // follows shouldShowHeader.
            listener.screen.setSheetFullScreen(listener.screen.shouldShowHeader(), false)

            if (listener.screen.viewState == EvvoMexScreen.EvvoMexViewState.EvvoMex) {
                // In EvvoMex state, applies the collapsed view state, refreshes the layout,
                // scrolls to the first item and then syncs the handler.
                listener.screen.applyViewState(listener.screen.collapsedViewState())
                listener.screen.refreshSheetLayout()
                listener.screen.requireView().findViewById<RecyclerView>(
                    R.id.evvoMexRecycler
                ).apply {
                    smoothScrollToPosition(0)
                }
                listener.screen.syncBottomSheetState(listener.handler)
            }
            // Called after the view-state-specific steps, for every view state, once the checks
            // above pass.
            listener.screen.finishSheetTransition(listener.handler)
        }
    }
}
