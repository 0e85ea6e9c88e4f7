package app.chat.ui;

import app.chat.model.ChatMessage;

/**
 * A chat list row that wraps one chat message.
 */
public interface ChatBubbleItem extends ChatListItem {
    ChatMessage getChatMessage();
}
