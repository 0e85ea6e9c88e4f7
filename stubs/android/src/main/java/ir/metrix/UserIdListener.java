// Stand-in for the Metrix analytics SDK (not on Maven Central): told the device's user id.
package ir.metrix;

public interface UserIdListener {
    void onUserIdReceived(String userId);
}
