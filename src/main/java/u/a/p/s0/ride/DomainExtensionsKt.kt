/*
 * Small extensions for rides, random sampling and coordinate offsets.
 */
package u.a.p.s0.ride

import java.util.Random
import taxi.tap30.passenger.domain.entity.Coordinates
import taxi.tap30.passenger.domain.entity.Ride
import taxi.tap30.passenger.domain.entity.RideTag

/**
 * Returns the prebookId of the first Prebook tag, or null when tags is null or holds none.
 */
fun Ride.getPreBookId(): String? = tags?.firstOrNull { it is RideTag.Prebook }?.let { (it as RideTag.Prebook).prebookId }

/**
 * Scales a standard Gaussian sample: nextGaussian 1.5, deviation 2, mean 10 gives 13.
 */
fun Random.normal(mean: Double = 0.0, standardDeviation: Double = 1.0) =
    (nextGaussian() * standardDeviation) + mean

/**
 * Offsets component-wise: (35.7, 51.4) plus (0.1, -0.2) gives (35.8, 51.2).
 */
operator fun Coordinates.plus(point: Pair<Double, Double>) =
    Coordinates(latitude = this.latitude + point.first, longitude = this.longitude + point.second)
