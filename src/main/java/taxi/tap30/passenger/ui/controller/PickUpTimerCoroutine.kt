/*
 * Suspends the caller for one second without blocking its thread.
 */
package taxi.tap30.passenger.ui.controller

import kotlinx.coroutines.delay

suspend fun PickUpTimerCoroutine() {
    delay(1000)
}
