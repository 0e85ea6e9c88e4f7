/*
 * Keeps share-ride reminders as one container in a GsonPref-delegated property and sends an event
 * on a conflated broadcast channel after each add, delete or update. Every write goes through one
 * helper that copies the list, edits the copy and assigns a new container back. Reads return the
 * stored list directly. observeEvents exposes the channel as a flow.
 */
package app.data.repository

import app.credit.repository.SharePrileRaRepository
import app.locale.preference.GsonPref
import com.google.gson.Gson
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import taxi.tap30.passenger.domain.entity.OnDbChanges
import taxi.tap30.passenger.domain.entity.Operation
import taxi.tap30.passenger.domain.entity.SharePrileRa
import taxi.tap30.passenger.domain.entity.SharePrileRaContainer

class InMemorySharePrileRaRepository(private val gson: Gson) : SharePrileRaRepository {

    /**
     * Conflated, so a collector that lags behind sees only the newest change event.
     */
    private val eventChannel = ConflatedBroadcastChannel<OnDbChanges>()

    private var sharePrileRaStore by GsonPref(gson, "SHARE_RIDE_REMINDERS", SharePrileRaContainer(emptyList()), SharePrileRaContainer::class.java)

    override suspend fun addSharePrileRa(reminder: SharePrileRa) {
        coroutineScope {
            updateShareRideReminders { shareRideReminders ->
                val maxId = sharePrileRaStore!!.sharePrileRaList.maxOfOrNull { it.id ?: 0 } ?: 0
                shareRideReminders.add(reminder.copy(id = maxId.plus(1)))
            }
            eventChannel.send(OnDbChanges(Operation.ADD))
        }
    }

    override suspend fun deleteSharePrileRa(id: Int) {
        coroutineScope {
            updateShareRideReminders { shareRideReminders ->
                shareRideReminders.removeAll { it.id == id }
            }
            // The DELETE event is sent even when no reminder had this id.
            eventChannel.send(OnDbChanges(Operation.DELETE))
        }
    }

    override suspend fun existInTable(number: String): Boolean {
        return sharePrileRaStore!!.sharePrileRaList.any { it.number == number }
    }

    override suspend fun getAllShareRideReminders(): List<SharePrileRa> {
        return sharePrileRaStore!!.sharePrileRaList
    }

    override fun observeEvents(): Flow<OnDbChanges> {
        return eventChannel.asFlow()
    }

    override suspend fun updateSharePrileRa(id: Int, enabled: Boolean) {
        coroutineScope {
            updateShareRideReminders { shareRideReminders ->
                val index = shareRideReminders.indexOfFirst { it.id == id }
                // An unknown id leaves the list unchanged, but UPDATE is still sent.
                if (index >= 0) {
                    shareRideReminders[index] = shareRideReminders[index].copy(alwaysRemind = enabled)
                }
            }
            eventChannel.send(OnDbChanges(Operation.UPDATE))
        }
    }

    private fun updateShareRideReminders(update: (MutableList<SharePrileRa>) -> Unit) {
        val shareRideReminders = sharePrileRaStore!!.sharePrileRaList.toMutableList()
        update.invoke(shareRideReminders)
        // The edit reaches the store only through this assignment of a new container.
        sharePrileRaStore = SharePrileRaContainer(shareRideReminders)
    }
}
