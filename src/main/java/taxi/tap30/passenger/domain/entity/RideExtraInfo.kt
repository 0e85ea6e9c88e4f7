/*
 * Pairs a ride's checkpoint list with an optional next checkpoint step.
 */
package taxi.tap30.passenger.domain.entity

data class RideExtraInfo(
    val nextCheckpointStep: Int?,
    val checkpoints: List<CheckPoint>
)
