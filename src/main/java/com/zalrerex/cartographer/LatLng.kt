/*
 * Holds one latitude and longitude pair as a serializable value.
 */
package com.zalrerex.cartographer

import java.io.Serializable

data class LatLng(val latitude: Double, val longitude: Double) : Serializable
