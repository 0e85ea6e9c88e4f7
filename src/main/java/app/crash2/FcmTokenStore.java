package app.crash2;

import n.b.j3.i_2;

public interface FcmTokenStore {

    /**
     * Pairs a token setter with observeFCMToken for readers of the token.
     */
    i_2<String> observeFCMToken();

    void setFcmToken(String token);

}
