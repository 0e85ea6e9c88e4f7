package com.lorredex.push.location;

/** Posted on the push client's event bus when a tracking period ends. */
public enum LocationMode { TRACKING_STOPPED }
