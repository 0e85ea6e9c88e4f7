package com.lorredex.push.location;

/** Posted on the push client's event bus when the location client connects. */
public enum LocationEvent { CONNECTED }
