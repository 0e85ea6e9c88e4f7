package taxi.tap30.passenger.feature.home.destination

import android.graphics.Point
import android.view.View
import androidx.lifecycle.Observer
import app.home.viewmodel.DrawableRes
import app.core.passenger.home.ui.HomeViewModel
import app.core.passenger.util.getDp
import com.zalrerex.cartographer.LatLng
import kotlinx.coroutines.launch
import app.map.BaseMap
import app.map.CameraRequest.Companion.newLatLng
import app.map.CameraRequest.Companion.newLatLngZoom
import taxi.tap30.SmartLocation
import taxi.tap30.passenger.domain.entity.PoiItem
import taxi.tap30.passenger.domain.entity.isHome
import taxi.tap30.passenger.domain.entity.isWork
import taxi.tap30.passenger.domain.entity.toLatLng
import taxi.tap30.passenger.feature.home.map.MapLocationLabelView

internal object IgnoreDestinationClick : (HomeViewModel.HomeState) -> Unit {
    override fun invoke(p1: HomeViewModel.HomeState) {
        // ignore
    }
}

internal object IgnoreEventClick : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // ignore
    }
}

class SelectDestinationScreen {

    // Orders locations as home first, then work, then everything else
    class LocationOrderComparator<T> : Comparator<T> {
        override fun compare(p0: T, p1: T): Int {
            // This throws ClassCastException if an item is not a SmartLocation.
            p0 as SmartLocation
            val firstOrder = when {
                p0.isHome() -> 0
                p0.isWork() -> 1
                else -> 2
            }
            p1 as SmartLocation
            val secondOrder = when {
                p1.isHome() -> 0
                p1.isWork() -> 1
                else -> 2
            }
            // Equal ranks compare as 0, so a stable sort keeps the input order within home, work
            // and the rest.
            return compareValues(firstOrder, secondOrder)
        }
    }

    inner class PoiItemObserver<T> : Observer<T> {
        override fun onChanged(p0: T) {
            p0 as PoiItem.CircledPoiItem?
            if (p0 != null) {
                mapState.applyOnMap {
                    hideStationTip(this)
                    val carpoolMarker = markers.find { it.item == p0 }
                    if (carpoolMarker != null) {
                        carpoolMarker.showTip = true
                        detach(carpoolMarker.marker)
                        (stationTip.customView as MapLocationLabelView)
                            .setLabel(
                                carpoolMarker.item.additionalInfo.title,
                                DrawableRes.ic_ecoline_mini,
                                false,
                                true,
                                null,
                                null,
                                null,
                                6.getDp(),
                                false,
                                false
                            )
                        stationTip.customView.visibility = View.VISIBLE
                        // The tip is detached before it is attached, so it is added only once,
                        // while its marker stays detached.
                        detach(stationTip)
                        attach(stationTip)
                        updateStationTipPosition(this)
                    }
                }
            }
            // The non-null case ends here. A null item only hides the station tip. A non-null item
            // with no matching marker also leaves the tip hidden, because it was hidden above.
            if (p0 != null) return
            mapState.applyOnMap {
                hideStationTip(this)
            }
        }
    }

    inner class MoveCameraToLatLng(private val lng: LatLng) : (BaseMap) -> Unit {
        override fun invoke(p1: BaseMap) {
            p1.camera.animate(
                newLatLngZoom(this.lng, 17f),
                400,
                SmartLocationCallback(this)
            )
        }
    }

    inner class AnimateToSelectedLocation : (BaseMap) -> Unit {

        override fun invoke(p1: BaseMap) {
            val pendingSuggestion = pendingSuggestion
            if (pendingSuggestion != null) {
                p1.camera.animate(
                    newLatLngZoom(
                        pendingSuggestion.selectedLocation.toLatLng(),
                        15f,
                        0f
                    )
                )
                // The pending suggestion is used once. The next call falls back to the camera
                // centre in the screen args.
                this@SelectDestinationScreen.pendingSuggestion = null

            } else {
                fragmentScope.launch {
                    val coordinates = screenArgs.params!!.cameraCenter?.toLatLng()
                    val shouldCameraCenterAnimate =
                        screenArgs.params!!.shouldCameraCenterAnimate
                    // With no camera centre in the params, the camera does not move. A null params
                    // value fails at the `!!` above instead.
                    coordinates ?: return@launch
                    val screenPoint = mapState.coordinatesToScreen(coordinates)
                    // When the flag is set, the target point is moved 40dp up on screen before
                    // converting it back to coordinates. The camera then centres there, so the
                    // requested coordinates show 40dp below the screen centre. Without the flag,
                    // the centre stays at the coordinates unchanged.
                    val point = if (shouldCameraCenterAnimate) Point(screenPoint.x, (screenPoint.y - 40.getDp())) else screenPoint
                    val screenLocationToCoordinates =
                        mapState.screenLocationToCoordinates(point)
                    mapState.applyOnMap {
                        if (!shouldCameraCenterAnimate) {
                            // The duration works out to 500 ms, the same as the other branch.
                            camera.animate(
                                newLatLngZoom(
                                    screenLocationToCoordinates.toLatLng(),
                                    17f,
                                    0f
                                ),
                                1000.div(2)
                            )
                        } else {
                            camera.animate(
                                newLatLng(
                                    screenLocationToCoordinates.toLatLng(),
                                    15f
                                ),
                                500
                            )
                        }
                    }
                }
            }
        }
    }
}
