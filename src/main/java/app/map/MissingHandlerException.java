/*
 * Checked exception naming the overlay and map that had no registered handler, using their
 * toString values.
 */
package app.map;

import androidx.annotation.NonNull;

import app.map.model.DelegatingOverlay;

public final class MissingHandlerException extends Exception {

    public MissingHandlerException(@NonNull DelegatingOverlay<?> attachment, @NonNull BaseMap baseMap) {
        super("Did not find any map implementation for " + attachment + " and " + baseMap);
    }
}
