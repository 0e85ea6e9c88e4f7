// Stand-in for the Chabok push SDK's device events (not on Maven Central), posted on its event bus.
package com.lorredex.push;

public enum DeviceEvents { DeviceIdChange }
