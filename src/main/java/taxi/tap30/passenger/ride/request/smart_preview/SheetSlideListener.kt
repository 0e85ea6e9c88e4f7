/*
 * Drives the evvo-mex sheet frame by frame while it is dragged. It marks the screen SLIDING, fades
 * the header in and the handle and search box out, and feeds an open percentage to the adapter. It
 * closes the transition once the two offsets come close together.
 */
package taxi.tap30.passenger.ride.request.smart_preview

import android.widget.ImageView
import android.widget.LinearLayout
import taxi.tap30.core.ui.view.visible
import taxi.tap30.passenger.feature.home.R
import taxi.tap30.passenger.search.ui.widget.SearchBoxWidget

class SheetSlideListener(private val listener: EvvoMexLayoutListener) :
    (Float, Float) -> Unit {

    /**
     * slideOffset drives the header, handle and search-box fades, while slideOffset1 feeds the
     * adapter's open percentage and the finish check.
     */
    override fun invoke(slideOffset: Float, slideOffset1: Float) {
        if (listener.screen.isAdded && listener.screen.isVisible) {
            // Leaving Collapsed first animates to EvvoMex. After that, the state is SLIDING
            // on every callback.
            if (listener.screen.sheetState == EvvoMexScreen.SheetState.Collapsed) {
                listener.screen.animateSheet(
                    listener.handler,
                    EvvoMexScreen.EvvoMexViewState.EvvoMex
                )
            }
            // This is set after the Collapsed check, so the animation to EvvoMex can start only on
            // the first callback after leaving Collapsed.
            listener.screen.sheetState = EvvoMexScreen.SheetState.SLIDING

            // The fades apply only when a header is shown, and the search box and header are made
            // visible again on every callback.
            if (listener.screen.shouldShowHeader()) {
                listener.screen.refreshSheetLayout()
                listener.screen.requireView().findViewById<SearchBoxWidget>(R.id.evvoMexSearchComponent)
                    .visible()
                listener.screen.requireView().findViewById<LinearLayout>(R.id.evvoMexHeader)
                    .visible()
                // For slideOffset 0.3 the header gets alpha 0.3, while the handle and search box
                // get 0.7.
                listener.screen.requireView().findViewById<LinearLayout>(R.id.evvoMexHeader).alpha =
                    slideOffset

                listener.screen.requireView().findViewById<ImageView>(R.id.evvoMexHandle).alpha =
                    1 - slideOffset
                listener.screen.requireView()
                    .findViewById<SearchBoxWidget>(R.id.evvoMexSearchComponent).alpha =
                    1 - slideOffset

                // Search stays enabled only below 0.2, so at 0.3 it is disabled.
                listener.screen.requireView()
                    .findViewById<SearchBoxWidget>(R.id.evvoMexSearchComponent).isEnabled = slideOffset < 0.2f

            }

            (listener.screen.evvoMexAdapter()).updateOpenPercentage(
                listener.screen.calculateOpenPercentage(slideOffset1)
            )

            // For example, offsets 0.5 and 0.55 differ by 0.05, so the transition finishes. Any
            // slideOffset1 below slideOffset also finishes it.
            if ((slideOffset1 - slideOffset) < 0.1) {
                listener.screen.finishSheetTransition(listener.handler)
            }
        }

    }

}
