/*
 * A chat list item that also carries its chat message.
 */
package app.chat.ui

import app.chat.model.ChatMessage

interface ChatBubbleItem : ChatListItem {
    val chatMessage: ChatMessage
}
