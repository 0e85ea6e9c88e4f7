/*
 * Holds a chosen location whose position may be null. Each change returns a copy with a fresh
 * timestamp, and the id set at creation is kept.
 */
package app.home.viewmodel

import com.zalrerex.cartographer.LatLng
import java.util.UUID
import taxi.tap30.passenger.domain.entity.TimeEpoch

data class SelectedLocation(
    val id: String,
    val position: LatLng?,
    val isApproved: Boolean,
    val updatedAtDate: TimeEpoch
) {

    /**
     * The position and id stay the same, and only the approval and timestamp change.
     */
    fun withApproved(approved: Boolean): SelectedLocation {
        return copy(isApproved = approved,
            updatedAtDate = currentEpoch()
        )
    }

    /**
     * Setting a position approves it by default unless approved is passed as false.
     */
    fun withLocation(position: LatLng, approved: Boolean = true): SelectedLocation {
        return copy(position = position,
            isApproved = approved,
            updatedAtDate = currentEpoch()
        )
    }

    companion object {
        // Creates a location with a fresh random id, stamped with the current time
        operator fun invoke(position: LatLng?, approved: Boolean): SelectedLocation {
            return SelectedLocation(createId(),
                position,
                approved,
                currentEpoch()
            )
        }

        private fun currentEpoch(): TimeEpoch = TimeEpoch.now()

        private fun createId(): String = UUID.randomUUID().toString()
    }
}
