/*
 * Watches ride request status and hands each update to Resource.fold with four callbacks, which
 * share this observer's screen and request view model.
 */
package taxi.tap30.passenger.feature.home.newridepreview

import app.common.resource.Resource
import app.home.torvavex.request.RideRequestViewModel
import androidx.lifecycle.Observer
import kotlin.reflect.KProperty
import taxi.tap30.passenger.domain.entity.Ride

class RideRequestObserver(val screen: TorvaVexScreen,
                          val rideRequestLazy: Lazy<RideRequestViewModel>,
                          val requestRef: KProperty<*>) : Observer<Resource<Ride>> {

    override fun onChanged(data: Resource<Ride>) {
        // Handlers are created for each update, and each keeps this observer so it can detach it.
        val resetAction = SubmitButtonResetAction(this)
        val errorHandler = RequestErrorHandler(this)
        data.fold(resetAction, RideRequestedHandler(this), errorHandler, EmptyResultHandler)
    }
}
