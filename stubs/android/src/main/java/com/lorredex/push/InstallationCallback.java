// Stand-in for the Chabok push SDK's void result callback (not on Maven Central).
package com.lorredex.push;

public interface InstallationCallback {
    void onSuccess();

    void onError(Throwable error);
}
