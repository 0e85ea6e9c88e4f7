/*
 * Creates event buses on request; each call builds a fresh BooleanEventBus and keeps no reference
 * to it.
 */
package app.di.providers;

import app.event.BooleanEventBus;

public class ActiveFavoriteModule {

    public BooleanEventBus activeFavoriteBus() {
        return new BooleanEventBus();
    }
}
