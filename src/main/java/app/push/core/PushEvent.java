package app.push.core;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

/**
 * The device-token result posted on the event bus (token, or an error message and code), and the
 * notification view helpers the notification builders use.
 */
public final class PushEvent {
    private final String token;
    private final String message;
    private final int code;
    private String callerId;
    private boolean forceUpdate;

    public PushEvent(String token) {
        this(token, null, 0);
    }

    public PushEvent(String token, String message, int code) {
        this.token = token;
        this.message = message;
        this.code = code;
    }

    public String getToken() { return token; }

    public String getMessage() { return message; }

    public int getCode() { return code; }

    public String getCallerId() { return callerId; }

    public void setCallerId(String callerId) { this.callerId = callerId; }

    public boolean isForceUpdate() { return forceUpdate; }

    public void setForceUpdate(boolean forceUpdate) { this.forceUpdate = forceUpdate; }

    public static int getSizeFromScreenDp(int dp, Context context) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** One action button: the action's title in the given colour, firing the action's intent. */
    public static RemoteViews generateActionButton(NotificationCompat.Action action, int color, Context context) {
        RemoteViews button = new RemoteViews(context.getPackageName(), Layouts.notification_action);
        button.setTextViewText(ViewIds.actionButton, action.getTitle());
        button.setTextColor(ViewIds.actionButton, color);
        PendingIntent intent = action.getActionIntent();
        if (intent != null) button.setOnClickPendingIntent(ViewIds.actionButton, intent);
        return button;
    }
}
