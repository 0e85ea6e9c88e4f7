package app.chat.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base for chat entries. Every entry exposes a string id and a creation time.
 */
public abstract class ChatItem {
    public ChatItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public abstract long getCreatedAt();

    public abstract String getId_WrlLVSE();

    public ChatItem() {
    }
}
