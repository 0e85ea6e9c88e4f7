/*
 * Implements RideHistoryNavigator by pushing controllers onto the router carried in the
 * ControllerRoute.
 */
package ride.navigation

import app.animation.AnimationTransition
import app.loyalty.model.ControllerRoute
import app.loyalty.model.RideHistoryNavigator
import app.navigation.pushController
import taxi.tap30.passenger.ui.controller.RideHistoryController
import taxi.tap30.passenger.feature.pre_book.controller.CancelPrebookController
import taxi.tap30.passenger.play.R

class RideNavigator : RideHistoryNavigator {
    /**
     * The id chooses which prebook to cancel. The transition uses the bottom-up container and
     * background view, and params.tag labels the pushed controller.
     */
    override fun openCancelPrebook(params: ControllerRoute, id: String) {
        params.router.pushController(
            CancelPrebookController.create(id),
            AnimationTransition(
                R.id.layout_cancel_prebook_bottomup_container,
                R.id.cancelPrebookBackgroundView
            ),
            params.tag
        )
    }

    override fun openRideHistory(params: ControllerRoute) {
        // This push has no transition and no tag.
        params.router.pushController(RideHistoryController.createRideHistory())
    }
}
