/*
 * Registers the chat bubble layouts on a list adapter and gives each list item a stable id. The
 * self, unsent and remote layouts each get a lookup that returns the item just before a given
 * position. Ids are hashes of message identifiers, so the list can keep items identified across
 * updates.
 */
package app.chat.di

import app.chat.model.ChatMessage
import app.chat.ui.ChatListItem
import app.chat.ui.ImageChatMessageBubbleItem
import app.chat.ui.RemoteChatMessageBubbleItem
import app.chat.ui.SelfChatMessageBubbleItem
import app.chat.ui.StatusChatMessageBubbleItem
import app.chat.ui.UnsentChatMessageBubbleItem
import app.chat.ui.ChatItemLayoutsKt.imageChatMessageItemLayout
import app.chat.ui.ChatItemLayoutsKt.remoteChatMessageItemLayout
import app.chat.ui.ChatItemLayoutsKt.selfChatMessageItemLayout
import app.chat.ui.ChatItemLayoutsKt.statusChatMessageItemLayout
import app.chat.ui.ChatItemLayoutsKt.unsentChatMessageItemLayout
import app.list.BaseListAdapter
import taxi.tapsi.chat.domain.Originator

/**
 * The retry callback is passed only to the unsent-message layout.
 */
class ChatMessagesAdapter(
    onRetryClicked: (ChatMessage.LocalMessage) -> Unit
) : BaseListAdapter<ChatListItem>() {

    init {
        addLayout(
            selfChatMessageItemLayout(
                timeFormatter,
                {
                    // Returns the item one position earlier, or null at position 0, because
                    // getOrNull(-1) yields null. The first bubble therefore has no predecessor.
                    items.getOrNull(it - 1)
                }
            )
        )
        addLayout(
            unsentChatMessageItemLayout(
                timeFormatter,
                onRetryClicked,
                {
                    items.getOrNull(it - 1)
                }
            )
        )
        addLayout(
            remoteChatMessageItemLayout(
                timeFormatter,
                {
                    items.getOrNull(it - 1)
                }
            )
        )
        addLayout(
            imageChatMessageItemLayout(timeFormatter, imageLoader)
        )
        addLayout(statusChatMessageItemLayout(timeFormatter))
        addLayout(createDelegate())
        // With stable ids enabled, getItemId below must return the same value for the same message
        // on every update.
        setHasStableIds(true)
    }

    /**
     * Each id is an Int hashCode widened to Long.
     */
    override fun getItemId(position: Int): Long {
        val item = items[position]

        // A remote bubble whose originator is Self is keyed by its clientId hash instead of its
        // id. The other known bubble types use the hash of their message id, and any other item
        // falls back to its position.
        return when (item) {
            is ImageChatMessageBubbleItem -> item.chatMessage.id.hashCode()
            is RemoteChatMessageBubbleItem -> when (item.chatMessage.originator) {
                is Originator.Self -> {
                    (item.chatMessage.originator as Originator.Self).clientId.hashCode()
                }
                else -> {
                    item.chatMessage.id.hashCode()
                }
            }
            is SelfChatMessageBubbleItem -> item.chatMessage.id.hashCode()
            is StatusChatMessageBubbleItem -> item.chatMessage.id.hashCode()
            is UnsentChatMessageBubbleItem -> item.chatMessage.id.hashCode()
            else -> position
        }.toLong()
    }
}
