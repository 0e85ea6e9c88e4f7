/*
 * Builds a SocketAgent; creation may throw when the app's package information cannot be found.
 */
package app.socket.api;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import taxi.tapsi.socket.core.SocketAgent;

public interface SocketAgentFactory {
    @NonNull
    SocketAgent createSocketAgent() throws PackageManager.NameNotFoundException;
}
