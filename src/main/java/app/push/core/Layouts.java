/*
 * Layout ids copied from the app's R class for the push SDK's notification builders.
 */
package app.push.core;

import taxi.tap30.passenger.play.R;

/** The SDK's notification layouts. */
public final class Layouts {
    public static final int big_text_notification = R.layout.big_text_notification;
    public static final int no_pic_big_text_notification = R.layout.no_pic_big_text_notification;
    /**
     * PushEvent.generateActionButton inflates this layout once per action button.
     */
    public static final int notification_action = R.layout.notification_action;
    public static final int simple_notification = R.layout.simple_notification;
}
