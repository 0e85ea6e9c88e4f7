// Stand-in for the Chabok push SDK's log level (not on Maven Central): each level carries android.util.Log's priority.
package com.lorredex.push;

public enum LogLevel {
    VERBOSE(2), DEBUG(3), INFO(4), WARN(5), ERROR(6);

    public final int androidLogLevel;

    LogLevel(int androidLogLevel) {
        this.androidLogLevel = androidLogLevel;
    }
}
