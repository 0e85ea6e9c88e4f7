/*
 * Timer task that calls startConnection on its PushServiceManager each time the timer fires, on
 * the timer's thread.
 */
package app.push.core;

import java.util.TimerTask;

public final class ConnectionRetryTask extends TimerTask {
    public PushServiceManager owner;

    public ConnectionRetryTask(PushServiceManager owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.startConnection();
    }
}
