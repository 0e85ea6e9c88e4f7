/*
 * Runnable that retries token retrieval by calling getToken(false) on the client, first logging
 * the thread name and id it runs on.
 */
package app.push.core;

import com.lorredex.push.AdpPushClient;

import java.util.Locale;

public final class TokenRetryTask implements Runnable {
    public AdpPushClient client;

    public TokenRetryTask(AdpPushClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        Logger.debug(AdpPushClient.TAG, "retryGetToken started");
        Logger.debug(AdpPushClient.TAG, String.format(Locale.getDefault(), "retryGetToken called in `%s` Thread (%d)", Thread.currentThread().getName(), Thread.currentThread().getId()));
        this.client.getToken(false);
    }
}
