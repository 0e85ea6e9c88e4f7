/*
 * Stores a PDReferral: set by a suspending call, observed through a ReceiveChannel.
 */
package app.datastore.ride

import kotlinx.coroutines.channels.ReceiveChannel
import taxi.tap30.passenger.datastore.PDReferral

interface PDReferralStore {

    fun observePDReferral(): ReceiveChannel<PDReferral>

    suspend fun setPDReferral(pdReferral: PDReferral)
}
