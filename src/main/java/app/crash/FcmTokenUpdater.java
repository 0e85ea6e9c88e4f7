/*
 * Passes a token straight to the injected FcmTokenStore, adding no checks or state of its own.
 */
package app.crash;

public final class FcmTokenUpdater {

    public final FcmTokenStore dataStore;

    public FcmTokenUpdater(FcmTokenStore appDataStore) {
        dataStore = appDataStore;
    }

    public final void setToken(String token) {
        dataStore.setFcmToken(token);
    }

}
