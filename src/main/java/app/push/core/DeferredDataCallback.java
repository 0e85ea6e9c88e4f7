/*
 * Handles the result of a deferred-data request. A returned deep link goes first to the deep-link
 * response listener and, if that listener is absent or declines it, to the deferred-data listener;
 * a link that either listener accepts is opened as a single-task URI. A returned label goes to the
 * deferred-data listener as a referral, and failures are only logged.
 */
package app.push.core;

import com.lorredex.push.AdpPushClient;
import com.lorredex.push.Callback;
import com.lorredex.push.DeferredData;

public final class DeferredDataCallback implements Callback<DeferredData> {
    public AdpPushClient client;


    public DeferredDataCallback(AdpPushClient pushClient) {
        client = pushClient;
    }

    @Override
    public void onSuccess(DeferredData deferredData) {
        try {
            if (deferredData != null && deferredData.getDeepLink() != null) {
                Logger.d(AdpPushClient.TAG, "Get deferred deep-link (" + deferredData.getDeepLink() + ")");
                // ret stays false when there is no response listener, so the deferred-data
                // listener still gets its chance; when the first listener accepts, the second is
                // skipped and the link opens only once.
                boolean ret = false;
                if (client.onDeeplinkResponseListener != null) {
                    ret = client.onDeeplinkResponseListener.launchReceivedDeeplink(deferredData.getDeepLink());

                    if (ret) {
                        client.launchSingleTaskUri(deferredData.getDeepLink().toString(), "Open deferred deep link");
                    }
                }
                if (client.deferredDataListener != null && !ret && client.deferredDataListener.launchReceivedDeeplink(deferredData.getDeepLink())) {
                    client.launchSingleTaskUri(deferredData.getDeepLink().toString(), "Open deferred deep link");
                }
            }

            if (deferredData != null && deferredData.getLabel() != null && client.deferredDataListener != null) {
                Logger.d(AdpPushClient.TAG, "Get referral (" + deferredData.getLabel() + ")");
                client.deferredDataListener.onReferralReceived(deferredData.getLabel());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        Logger.e(AdpPushClient.TAG, "unable to get deferred data. error = ", throwable);
    }
}
