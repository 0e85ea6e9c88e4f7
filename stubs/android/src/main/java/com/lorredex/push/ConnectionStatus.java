// Stand-in for the Chabok push SDK's connection state (not on Maven Central), posted on its event bus.
package com.lorredex.push;

public enum ConnectionStatus { NOT_INITIALIZED, CONNECTING, CONNECTED, DISCONNECTED }
