/*
 * Maps a pair of a UUID and request data to its UUID, ignoring the request data.
 */
package app.torvavex

import java.util.UUID
import taxi.tap30.passenger.TorvaVexRequestData

object ExtractRequestId : (Pair<UUID, TorvaVexRequestData>) -> UUID {

    override fun invoke(p1: Pair<UUID, TorvaVexRequestData>): UUID {
        return p1.first
    }
}
