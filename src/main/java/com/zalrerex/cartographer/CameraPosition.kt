/*
 * Holds a map camera's target point, zoom, tilt and bearing as one serializable value.
 */
package com.zalrerex.cartographer

import java.io.Serializable

data class CameraPosition(val target: LatLng, val zoom: Float, val tilt: Float, val bearing: Float) :
    Serializable
