/*
 * Defers an attribute increment until the installation has been sent. While registered on the
 * client's event bus, it waits for InstallationSuccessfullySent, then applies the stored attribute
 * map through incrementUserAttribute and unregisters, so the increment runs once. Any other status
 * is ignored.
 */
package app.push.core;

import com.lorredex.push.AdpPushClient;

import java.util.HashMap;

public final class IncrementAttributesListener  {
    public HashMap attributes;
    public AdpPushClient client;


    public IncrementAttributesListener(AdpPushClient pushClient, HashMap attributes) {
        this.client = pushClient;
        this.attributes = attributes;
    }


    public void onEvent(ClientEvent status) {
        if (status == ClientEvent.InstallationSuccessfullySent) {
            client.incrementUserAttribute(attributes);
            Logger.d(AdpPushClient.TAG, "Installation successfully sent, Start incrementing attributes (" + attributes.toString() + ")");

            client.eventBus.unregister(this);
        }
    }

}
