/*
 * Maps a pair of UUID and request data to its UUID, discarding the data.
 */
package taxi.tap30.passenger.feature.home.newridepreview

import java.util.UUID
import taxi.tap30.passenger.TorvaVexRequestData

object ExtractRequestId : (Pair<UUID, TorvaVexRequestData>) -> UUID {
    override fun invoke(data: Pair<UUID, TorvaVexRequestData>) = data.first
}
