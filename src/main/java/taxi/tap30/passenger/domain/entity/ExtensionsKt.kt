/*
 * Map setup helpers: setupPassengerMap picks a Google or Mapbox host by map style and, inside that
 * host's callback, applies the other helpers for styling, padding and disabled controls, then a
 * minimum zoom and an initial zoom. The plus operator chains two cancel/finish listeners into one.
 */
@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package taxi.tap30.passenger.domain.entity

import android.content.Context
import android.content.res.Resources
import androidx.annotation.RawRes

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.zalrerex.cartographer.LatLng
import com.zalrerex.cartographer.MapFragment

import app.passenger.R
import app.ui.helpers.getDp
import app.map.CancelFinishListener
import app.map.google.GoogleMapHost
import app.cartographer.mapbox.MapboxMapController

import com.google.android.gms.maps.CameraUpdateFactory as GoogleCameraUpdateFactory
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory as MapboxCameraUpdateFactory
import com.mapbox.mapboxsdk.maps.Style

/**
 * Adds top padding from getDp(74) and zero padding on the other three sides.
 */
fun GoogleMap.defaultPaddingConfig(resources: Resources) {
    val mapPaddingTop = getDp(74)
    setPadding(0, mapPaddingTop, 0, 0)
}

/**
 * Turns off the rotate and tilt gestures, the compass, the zoom buttons, the my-location button,
 * the map toolbar and 3D buildings.
 */
fun GoogleMap.defaultUiSettingsConfig() {
    uiSettings.apply {
        isRotateGesturesEnabled = false
        isTiltGesturesEnabled = false
        isCompassEnabled = false
        isZoomControlsEnabled = false
        isMyLocationButtonEnabled = false
        isZoomControlsEnabled = false
        isMapToolbarEnabled = false
    }
    isBuildingsEnabled = false
}

/**
 * Both callbacks run on the left operand first, then on other. An exception in the first skips the
 * second.
 */
operator fun CancelFinishListener.plus(other: CancelFinishListener) =
    object : CancelFinishListener {
        override fun onCancel() {
            this@plus.onCancel()
            other.onCancel()
        }

        override fun onFinish() {
            this@plus.onFinish()
            other.onFinish()
        }
    }

fun GoogleMap.setCustomStyle(
    context: Context,
    @RawRes style: Int
) {
    // If the raw resource is missing, NotFoundException is caught and printed, so setMapStyle is
    // not called and the map keeps its current style.
    try {
        // Customize the styling of the base map using a JSON object defined
        // in a raw resource file.
        setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                context,
                style
            )
        )
    } catch (e: Resources.NotFoundException) {
        e.printStackTrace()
    }
}

/**
 * A null minZoom or currentZoom skips that step; the defaults are 6 and 14. If the style is
 * neither MapStyle.Google nor a MapStyle.MapBox, setup is never called.
 */
fun MapFragment.setupPassengerMap(
    context: Context,
    mapStyle: MapStyle,
    minZoom: Float? = 6f,
    currentZoom: Float? = 14f,
    trafficEnabled: Boolean = false,
    applyOldArchPadding: Boolean = true
) {
    if (mapStyle == MapStyle.Google) {
        setup(GoogleMapHost {
            it.setCustomStyle(context, R.raw.gray_map)
            it.isTrafficEnabled = trafficEnabled
            it.defaultUiSettingsConfig()
            if (applyOldArchPadding) {
                it.defaultPaddingConfig(context.resources)
            }

            minZoom?.let { zoom -> it.setMinZoomPreference(zoom) }
            currentZoom?.let { zoom -> it.moveCamera(GoogleCameraUpdateFactory.zoomTo(zoom)) }

            it.uiSettings.apply {
                isTiltGesturesEnabled = false
            }
        })
    } else if (mapStyle is MapStyle.MapBox) {
        // The Mapbox settings and zoom calls are applied inside the controller's getStyle
        // callback, with the zoom values converted to Double.
        setup(MapboxMapController(Style.Builder().fromUri(mapStyle.styleUrl)) { controller ->
            controller.getStyle {
                controller.uiSettings.apply {
                    isTiltGesturesEnabled = false
                    isRotateGesturesEnabled = false
                    isLogoEnabled = false
                    isAttributionEnabled = false
                    isCompassEnabled = false
                }

                minZoom?.let { zoom -> controller.setMinZoomPreference(zoom.toDouble()) }
                currentZoom?.let { zoom -> controller.moveCamera(MapboxCameraUpdateFactory.zoomTo(zoom.toDouble())) }
            }
        })
    }
}
