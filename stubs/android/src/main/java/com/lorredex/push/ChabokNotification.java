// Stand-in for the Chabok push SDK's notification model (not on Maven Central).
package com.lorredex.push;

public class ChabokNotification {
    private final String id;
    private final String title;
    private final String text;
    private final int notificationId;
    private final PushMessage message;

    public ChabokNotification(PushMessage message, int notificationId) {
        this(message.getId(), message.getData() != null ? message.getData().optString("title", null) : null, message.getBody(), notificationId, message);
    }

    public ChabokNotification(String id, String title, String text, int notificationId) {
        this(id, title, text, notificationId, null);
    }

    private ChabokNotification(String id, String title, String text, int notificationId, PushMessage message) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.notificationId = notificationId;
        this.message = message;
    }

    public String getId() { return id; }

    public String getTitle() { return title; }

    public String getText() { return text; }

    public int getNotificationId() { return notificationId; }

    public PushMessage getMessage() { return message; }
}
