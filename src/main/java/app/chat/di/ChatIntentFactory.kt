/*
 * Builds an Intent from a ride; the implementation chooses what it opens.
 */
package app.chat.di

import android.content.Intent
import taxi.tap30.passenger.domain.entity.Ride

interface ChatIntentFactory {
    fun buildIntent(ride: Ride): Intent
}
