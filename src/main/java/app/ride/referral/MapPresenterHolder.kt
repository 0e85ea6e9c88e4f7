/*
 * Exposes a map presenter whose type is bounded by BaseMapController.
 */
package app.ride.referral

import app.map.BaseMapController

interface MapPresenterHolder<T : BaseMapController> {
    val mapPresenter: T
}
