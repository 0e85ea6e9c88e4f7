/*
 * Stores an FCM token and exposes it as an observable Flow of strings.
 */
package app.crash;

import kotlinx.coroutines.flow.Flow;

public interface FcmTokenStore {

    Flow<String> observeFCMToken();

    void setFcmToken(String token);

}
