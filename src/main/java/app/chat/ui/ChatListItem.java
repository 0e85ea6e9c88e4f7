/*
 * Marker type for every row in the chat list; it has no members.
 */
package app.chat.ui;

public interface ChatListItem {}
