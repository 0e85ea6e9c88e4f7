/*
 * Single-method contract that takes a push JSON payload and returns a boolean result.
 */
package app.notification;

import org.json.JSONObject;

public interface NotificationDispatcher {
   boolean dispatch(JSONObject data);
}
