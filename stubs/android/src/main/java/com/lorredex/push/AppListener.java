// Stand-in for the Chabok push SDK's foreground listener (not on Maven Central).
package com.lorredex.push;

public interface AppListener {
    void onBecameForeground();

    void onBecameBackground();
}
