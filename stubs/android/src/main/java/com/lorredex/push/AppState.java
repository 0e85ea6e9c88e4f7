// Stand-in for the Chabok push SDK's app life states (not on Maven Central), posted on its event bus.
package com.lorredex.push;

public enum AppState { LAUNCH, INITIALIZED, REGISTERING, REGISTERED, FOREGROUND, BACKGROUND }
