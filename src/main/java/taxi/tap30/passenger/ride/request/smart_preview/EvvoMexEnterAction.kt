package taxi.tap30.passenger.ride.request.smart_preview

import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView
import taxi.tap30.passenger.feature.home.R
import bottomsheet.BottomSheetHandler

/**
 * Sets up the RecyclerView, animates the UI and binds the bottom sheet handler.
 */
class EvvoMexEnterAction(
    private val rv: RecyclerView,
    private val sheet: EvvoMexScreen,
    private val data: List<*>,
    private val handler: BottomSheetHandler
) : () -> Unit {

    /**
     * Sets the recycler height first, then binds the handler and starts the layout and sheet
     * animations. The sheet layout is refreshed again once the item animation ends.
     */
    override fun invoke() {
        // Update height for smart preview layout
        sheet.heightHelper.updateRecyclerViewHeight(
            sheet.requireView().findViewById(R.id.evvoMexRecycler),
            sheet.collapsedHeight(),
            sheet.shouldShowHeader()
        )

        sheet.bindBottomSheetHandler(handler)


        // Schedule layout animation for RecyclerView
        rv.scheduleLayoutAnimation()

        // Refresh sheet layout
        sheet.refreshSheetLayout()

        // Animate to the current view state
        sheet.animateSheet(handler, sheet.viewState, true)

        (rv.adapter as EvvoMexAdapter).updateOpenPercentage(0f)

        // Add layout animation listener to refresh sheet after animation
        rv.layoutAnimation.animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) = Unit
            override fun onAnimationStart(animation: Animation?) = Unit
            // Refreshes again after the items have finished animating into place.
            override fun onAnimationEnd(animation: Animation?) {
                sheet.refreshSheetLayout()
            }
        })

    }
}
