package app.chat.di

import app.chat.model.ChatMessage
import app.chat.model.ChatRoomId
import app.chat.usecase.GetUnreadMessagesUseCase
import app.common.dispatch.DispatcherProvider
import app.common.resource.Empty
import app.common.resource.Resource
import app.common.resource.Success
import app.credit.repository.RideRepository
import app.domain.store.RideState
import app.lifecycle.BaseStateViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import taxi.tap30.passenger.domain.entity.Ride

/** The active ride and the count of its chat's unread messages, for the in-ride screens. */
class PassengerChatViewModel(
    private val rideStateStore: RideState,
    private val getUnreadMessages: GetUnreadMessagesUseCase,
    private val rideRepository: RideRepository,
    dispatcherProvider: DispatcherProvider
) : BaseStateViewModel<PassengerChatViewModel.ViewState>(ViewState(), dispatcherProvider) {

    data class ViewState(val ride: Resource<Ride> = Empty, val unreadMessagesCount: Int = 0, val latestChatMessage: ChatMessage? = null)

    override fun onCreate() {
        super.onCreate()
        launch {
            rideStateStore.flow().onStart { rideRepository.getLastActiveRide()?.let { emit(it) } }
                .collectLatest { ride ->
                    applyState { copy(ride = Success(ride)) }
                    val roomId = ride.chatConfig.roomId ?: return@collectLatest applyState { copy(unreadMessagesCount = 0) }
                    getUnreadMessages.execute(ChatRoomId(roomId)).collectLatest { messages -> applyState { copy(unreadMessagesCount = messages.size, latestChatMessage = messages.lastOrNull()) } }
                }
        }
    }
}
