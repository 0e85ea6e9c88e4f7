// Stand-in for the Metrix analytics SDK (not on Maven Central): the device's user id.
package ir.metrix;

import java.util.UUID;

public class Metrix {
    private static String userId;

    public static synchronized String getUserId() {
        if (userId == null) userId = UUID.randomUUID().toString();
        return userId;
    }
}
