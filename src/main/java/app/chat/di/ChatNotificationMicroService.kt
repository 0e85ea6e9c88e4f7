/*
 * Drives the chat notification from three streams: the ride, the unread messages of its room and
 * the app state. onStart begins observing, and onStop hides whatever notification is showing.
 */
package app.chat.di

import android.content.Context
import app.chat.model.ChatRoomId
import app.chat.usecase.GetUnreadMessagesUseCase
import app.common.dispatch.DispatcherProvider
import app.home.lifecycle.AppStateProvider
import app.lifecycle.ManagedComponent
import app.rx.RideStream
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

/**
 * While a ride has a chat room, shows the unread messages as a notification when the app is in
 * the background and hides it otherwise.
 */
class ChatNotificationMicroService(
    private val context: Context,
    private val rideStream: RideStream,
    private val appStateProvider: AppStateProvider,
    private val getUnreadMessages: GetUnreadMessagesUseCase,
    private val chatNotificationHelper: ChatNotificationHelper,
    dispatcherProvider: DispatcherProvider
) : ManagedComponent(dispatcherProvider) {

    override fun onStart() {
        launch {
            // Ride updates with an unchanged room id are dropped, and collectLatest cancels the
            // previous room's observation when the id changes. A null room id hides notifications
            // and waits for the next ride.
            rideStream.asFlow().distinctUntilChangedBy { it.chatConfig.roomId }.collectLatest { ride ->
                val roomId = ride.chatConfig.roomId ?: return@collectLatest chatNotificationHelper.hideNotifications()
                // combine reruns on every new message list or app state. Going to the foreground
                // hides the notification, and going back shows it again while messages stay
                // unread. The empty collectLatest only keeps the combined flow running.
                getUnreadMessages.execute(ChatRoomId(roomId)).combine(appStateProvider.state) { messages, state ->
                    if (messages.isEmpty() || state == AppStateProvider.AppState.FOREGROUND) chatNotificationHelper.hideNotifications()
                    else chatNotificationHelper.showNotificationForMessages(messages, ride)
                }.collectLatest { }
            }
        }
    }

    /**
     * Hides the notification on stop, whatever the last ride or app state was.
     */
    override fun onStop() {
        chatNotificationHelper.hideNotifications()
    }
}
