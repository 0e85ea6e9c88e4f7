// Stand-in for the Chabok push SDK's service commands (not on Maven Central): the actions PushService performs.
package com.lorredex.push;

public enum ServiceCommand { START, RESTART, STOP, DISCONNECT, KEEP_ALIVE, RECONNECT }
