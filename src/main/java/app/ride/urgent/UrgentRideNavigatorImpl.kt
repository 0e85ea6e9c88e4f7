/*
 * Navigates to urgent ride by pushing the urgent-ride price dialog onto the caller's router and
 * passing the origin coordinates through unchanged.
 */
package app.ride.urgent

import app.animation.InsideViewsTransition
import app.loyalty.model.ControllerRoute
import app.loyalty.model.UrgentRideNavigator
import app.navigation.pushController
import taxi.tap30.passenger.play.R
import taxi.tap30.passenger.ui.controller.UrgentRidePriceDialogController

class UrgentRideNavigatorImpl : UrgentRideNavigator {

    override fun openUrgentRide(params: ControllerRoute,
        originLatitude: Long,
        originLongitude: Long) {

        // The transition is limited to the view with ID urgentRideInsideView.
        params.router.pushController(
            UrgentRidePriceDialogController.create(originLatitude, originLongitude),
            InsideViewsTransition(listOf(R.id.urgentRideInsideView), false)
        )
    }
}
