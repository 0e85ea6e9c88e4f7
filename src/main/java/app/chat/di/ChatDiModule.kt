/*
 * Wires the chat feature into Koin and declares the Gson factories that turn polymorphic chat JSON
 * into typed DTOs. The repository and the notification and socket services are singletons, so
 * everything resolved here shares one instance of each. Use cases and the API proxy are rebuilt on
 * each injection. View models receive their use cases from those factories, and Koin resolves each
 * constructor argument by type from the graph.
 */
package app.chat.di

import app.chat.model.ChatRoomId
import app.chat.remote.ChatRemoteDataSource
import taxi.tapsi.chat.repository.ChatRepository
import taxi.tapsi.chat.repository.InMemoryChatRepository
import app.chat.usecase.GetChatMessages
import app.chat.usecase.GetConfigUseCase
import app.chat.usecase.GetRideChatSuggestedReplies
import app.chat.usecase.GetUnreadMessagesUseCase
import app.chat.usecase.MarkMessagesAsSeenUseCase
import app.chat.usecase.MarkRoomAsSeenUseCase
import app.chat.usecase.NewChatMessagesReceived
import app.chat.usecase.PostMessageUseCase
import app.chat.usecase.SendAckUseCase
import app.chat.usecase.UpdateConfigUseCase
import app.chat.viewmodel.RideChatViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory
import taxi.tapsi.chat.domain.remote.ChatMessageDto

fun chatModule() = module {

    // A single instance means every use case that reads or writes chat data sees the same
    // repository; a factory here would give each one its own copy.
    single<ChatRepository> { InMemoryChatRepository(get()) }

    // This needs a Retrofit resolvable from the Koin graph, otherwise resolution fails when
    // ChatApi is first requested.
    factory<ChatApi> { get<Retrofit>().create(ChatApi::class.java) }

    factory<ChatRemoteDataSource> { RemoteChatMessageRepository(get()) }

    factory { GetChatMessages(get()) }
    factory { GetConfigUseCase(get()) }
    factory { UpdateConfigUseCase(get()) }
    factory { MarkMessagesAsSeenUseCase(get()) }
    factory { PostMessageUseCase(get()) }
    factory { GetUnreadMessagesUseCase(get()) }
    factory { GetRideChatSuggestedReplies(get()) }

    factory { NewChatMessagesReceived(get(), get()) }
    factory { SendAckUseCase(get()) }
    factory { MarkRoomAsSeenUseCase(get()) }

    // The room id is passed in as a definition parameter
    viewModel { (roomId: ChatRoomId) ->
        RideChatViewModel(
            roomId = roomId,
            getChatMessages = get(),
            getConfig = get(),
            markAsSeen = get(),
            sendMessage = get(),
            getRideChatSuggestedReplies = get(),
            getUnreadMessages = get(),
            markRoomAsSeen = get(),
            dispatcherProvider = get()
        )
    }

    // The underscore ignores any definition parameters, unlike the room-scoped view model above.
    viewModel { _ ->
        PassengerChatViewModel(
            rideStateStore = get(),
            getUnreadMessages = get(),
            rideRepository = get(),
            dispatcherProvider = get()
        )
    }

    single { ChatNotificationMicroService(androidContext(), get(), get(), get(), get(), get()) }
    single { ChatNotificationHelper(androidContext(), get()) }
    single { ChatSocketService(get(), get(), get(), get(), get()) }
}

/**
 * A JSON object whose "type" is "CHAT" becomes ChatMessageDto.Chat. Because the last argument is
 * false, the type field is removed before the subtype's fields are read, and an unregistered label
 * makes parsing throw.
 */
val chatMessageAdapter: RuntimeTypeAdapterFactory<ChatMessageDto> = RuntimeTypeAdapterFactory
    .of(ChatMessageDto::class.java, "type", false)
    .registerSubtype(ChatMessageDto.Announcement::class.java, "ANNOUNCEMENT")
    .registerSubtype(ChatMessageDto.Chat::class.java, "CHAT")

/**
 * Without an explicit field name, the factory reads the label from "type", so {"type":"IMAGE"}
 * yields Body.Image.
 */
val chatMessageBodyAdapter: RuntimeTypeAdapterFactory<ChatMessageDto.Body> = RuntimeTypeAdapterFactory
    .of(ChatMessageDto.Body::class.java)
    .registerSubtype(ChatMessageDto.Body.Text::class.java, "TEXT")
    .registerSubtype(ChatMessageDto.Body.Image::class.java, "IMAGE")

val chatMessageOriginatorAdapter: RuntimeTypeAdapterFactory<ChatMessageDto.Originator> = RuntimeTypeAdapterFactory
    .of(ChatMessageDto.Originator::class.java)
    .registerSubtype(ChatMessageDto.Originator.Self::class.java, "SELF")
    .registerSubtype(ChatMessageDto.Originator.User::class.java, "USER")
    .registerSubtype(ChatMessageDto.Originator.System::class.java, "SYSTEM")
