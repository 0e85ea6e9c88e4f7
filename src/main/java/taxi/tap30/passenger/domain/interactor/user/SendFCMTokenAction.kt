package taxi.tap30.passenger.domain.interactor.user

import app.notification.interactor.SendFcmTokenInteractor
import kotlinx.coroutines.runBlocking

/** Sends the cloud-messaging token to the server when it needs updating; runs on the caller's (worker) thread. */
class SendFCMTokenAction(private val sendFcmToken: SendFcmTokenInteractor) {
    fun execute(): Boolean = runBlocking { sendFcmToken.coroutine(Unit) }
}
