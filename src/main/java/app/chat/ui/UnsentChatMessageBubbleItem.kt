/*
 * Bubble item holding a local message; its type admits only LocalMessage.
 */
package app.chat.ui

import app.chat.model.ChatMessage

data class UnsentChatMessageBubbleItem(
    override val chatMessage: ChatMessage.LocalMessage
) : ChatBubbleItem
