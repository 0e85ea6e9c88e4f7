/*
 * Bubble item wrapping a status-update message; equality follows that message.
 */
package app.chat.ui

import app.chat.model.ChatMessage

data class StatusChatMessageBubbleItem(
    override val chatMessage: ChatMessage.StatusUpdateMessage,
) : ChatBubbleItem
