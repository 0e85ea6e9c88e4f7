/*
 * Shows the in-ride chat between passenger and driver as a fragment. A chat view model keyed by
 * the room id from the navigation args feeds each state emission into three steps: refresh the
 * suggested replies, rebuild the message list with a driver card placed first, and set up the text
 * input once the messaging config loads. A ride view model shared with the hosting activity hides
 * the call button for hearing-impaired riders and closes the chat once the ride reaches a
 * non-active status. Reaching either end of the message list while scrolling is reported back to
 * the chat view model.
 */
package taxi.tap30.passenger.feature.ride.chat

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.chat.model.ChatMessage
import app.chat.model.ChatMessagingConfig
import app.chat.model.ChatRoomId
import app.chat.ui.ChatInputBinder
import app.chat.ui.ChatItemLayoutsKt.toAdapterItems
import app.chat.viewmodel.RideChatViewModel
import taxi.tap30.passenger.play.R
import app.ride.RideViewModel
import app.chat.di.ChatDriverCardItem
import app.chat.di.ChatMessagesAdapter
import app.main.passenger.feature.ride.chat.RideChatArgs
import app.chat.di.SuggestedReplyAdapter
import app.util.hasReachedTheBeginning
import app.util.hasReachedTheEnd
import app.util.ActivityExtensions.makePhoneCall
import app.carpool.notification.setSafeOnClickListener
import kotlinx.android.synthetic.main.screen_ride_chat.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import taxi.tap30.core.framework.utils.base.fragment.BaseFragment
import taxi.tap30.passenger.domain.entity.DriverPlateNumber
import taxi.tap30.passenger.domain.entity.RideStatus

class RideChatScreen : BaseFragment() {

    override val layoutId = R.layout.screen_ride_chat

    val args: RideChatArgs by navArgs()

    /**
     * Guards setupMessageInput so the input binder is wired only once, even though the config
     * callback can run on every state emission.
     */
    private var chatInitialized: Boolean = false

    override val applyTopMargin: Boolean
        get() = false

    /**
     * Koin builds the chat view model with the room id from the navigation args as its constructor
     * parameter.
     */
    val chatViewModel by viewModel<RideChatViewModel> { parametersOf(ChatRoomId(args.roomId)) }

    /**
     * The shared view model is resolved only on first access, which happens inside onViewCreated
     * and updateMessageList.
     */
    val rideViewModel: RideViewModel by lazy { sharedViewModel<RideViewModel>().value }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarText.text = requireContext()
            .getString(
                R.string.chat_page_title,
                args.title
            )

        toolbar.setNavigationOnClickListener {
            closeChat()
        }

        // The send button starts disabled and grey, since a zero-saturation color matrix strips
        // its color.
        view.findViewById<ImageView>(R.id.chatMessageSendButton).apply {
            isEnabled = false
            colorFilter = ColorMatrixColorFilter(
                ColorMatrix().apply { setSaturation(0f) }
            )
        }

        rideChatCallButton.setSafeOnClickListener {
            makePhoneCall(requireContext(), args.phoneNumber)
        }

        // The adapter's callback hands a tapped message back to the view model to be resent.
        val adapter = ChatMessagesAdapter {
            chatViewModel.resendMessage(it)
        }

        rideChatList.setHasFixedSize(true)
        rideChatList.adapter = adapter
        rideChatList.layoutManager = LinearLayoutManager(context)
        rideChatList.itemAnimator = DefaultItemAnimator()
        // Whenever the root view's layout changes, the list scrolls to its last item; the
        // null-safe calls skip this when the list or its adapter is missing.
        view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            rideChatList?.adapter?.itemCount
                ?.let { count ->
                    rideChatList.smoothScrollToPosition(count - 1)
                }
        }

        (rideChatList.itemAnimator as SimpleItemAnimator).apply {
            // The cast works because a DefaultItemAnimator, which is a SimpleItemAnimator, was set
            // just above; zero durations make inserts and changes appear instantly.
            supportsChangeAnimations = false
            addDuration = 0
            removeDuration = 0
            changeDuration = 0
        }

        rideChatList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                // The end is checked first, so a short list that touches both edges reports only
                // reachedEndOfMessages.
                when {
                    layoutManager.hasReachedTheEnd(recyclerView) -> {
                        chatViewModel.reachedEndOfMessages()
                    }
                    layoutManager.hasReachedTheBeginning(recyclerView) -> {
                        chatViewModel.reachedBeginningOfMessages()
                    }
                }
            }
        })

        // Tapping a suggestion sends it straight away and dismisses the keyboard.
        val suggestedReplyAdapter = SuggestedReplyAdapter { suggestedReply ->
            chatViewModel.sendSuggestedReply(suggestedReply)
            hideKeyboard()
        }
        suggestedReplyList.adapter = suggestedReplyAdapter

        // Before the first state arrives, the list holds only the driver card.
        updateMessageList(adapter, listOf())
        chatViewModel.subscribeOnView {
            updateSuggestedReplies(suggestedReplyAdapter, it)
            updateMessageList(adapter, it.messages.data.orEmpty())
            // This runs on each emission with a loaded config, and setupMessageInput ignores every
            // call after the first.
            it.config.onLoad { messagingConfig ->
                setupMessageInput(view, messagingConfig)
            }
        }

        rideViewModel.subscribeOnView { rideUiState ->
            rideChatCallButton.isVisible = !rideUiState.isHearingImpaired
            // The chat closes once the ride is searching for a driver, has no driver found, is
            // finished, or is canceled.
            rideUiState.activeRide.data?.status?.takeIf {
                listOf(
                    RideStatus.DRIVER_NOT_FOUND,
                    RideStatus.FINDING_DRIVER,
                    RideStatus.FINISHED,
                    RideStatus.CANCELED
                ).contains(it)
            }?.let { closeChat() }
        }

        // The gradient runs from the chat field color at the bottom to transparent at the top,
        // fading the list behind the suggestions.
        suggestedReplyShadowLayout.background =
            GradientDrawable().apply {
                orientation = GradientDrawable.Orientation.BOTTOM_TOP
                colors = intArrayOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorChatTextFieldBackground
                    ),
                    Color.TRANSPARENT
                )
            }
    }

    /**
     * The keyboard is hidden before navigating back, so it does not stay open over the previous
     * screen.
     */
    fun closeChat() {
        hideKeyboard()
        pressBackOnActivity()
    }

    fun scrollToLatestMessage(recyclerView: RecyclerView) {
        // The 50 ms delay lets the list lay out new items before scrolling, and runCatching
        // absorbs any exception from the scroll, including a null adapter.
        recyclerView.postDelayed({
            runCatching {
                recyclerView.smoothScrollToPosition(
                    recyclerView.adapter!!.itemCount - 1
                )
            }
        }, 50)
    }

    fun setupMessageInput(view: View, messagingConfig: ChatMessagingConfig) {
        if (!chatInitialized) {
            ChatInputBinder()
                .setup(
                    chatInputView = view.findViewById(R.id.chatMessageSubmitLayout),
                    maxLength = messagingConfig.maxMessageLength
                ) {
                    chatViewModel.postMessage(it)
                }
            chatInitialized = true
        }
    }

    fun updateMessageList(
        adapter: ChatMessagesAdapter,
        newMessages: List<ChatMessage>
    ) {
        val messageItems = toAdapterItems(newMessages)
        // The plus one accounts for the driver card. For example, an adapter holding the card and
        // 3 items (size 4) that receives 4 new items gives 5 != 4, so the list scrolls.
        val changed = messageItems.size + 1 != adapter.items.size
        // Every message in the emission is reported as seen on each update, not only the new ones.
        chatViewModel.seenMessages(newMessages.map { chatMessage -> chatMessage.id })
        // The driver card is rebuilt on each update from the args and the current driver image,
        // which may be null if it has not loaded.
        adapter.setItemsAndNotify(
            listOf(
                ChatDriverCardItem(
                    title = args.title,
                    description = args.description,
                    driverImage = rideViewModel.driverImageProfile.value?.data,
                    plateNumber = args.plateNumber as DriverPlateNumber
                )
            ) + messageItems
        )

        if (changed) {
            scrollToLatestMessage(rideChatList)
        }
    }

    fun updateSuggestedReplies(
        suggestedReplyAdapter: SuggestedReplyAdapter,
        state: RideChatViewModel.State
    ) {
        // The shadow and the suggestion list are both shown only while there is at least one
        // suggestion.
        suggestedReplyShadowLayout.visibility =
            if (state.suggestedReplies.isNotEmpty()) View.VISIBLE else View.GONE
        suggestedReplyAdapter.setItemsAndNotify(state.suggestedReplies)
        suggestedReplyList.visibility =
            if (state.suggestedReplies.isEmpty()) View.GONE else View.VISIBLE
    }
}
