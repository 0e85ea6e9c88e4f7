package app.location;

import android.location.Location;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * provides current location
 */
public interface LocationProvider {

    /**
     * suspends until the current location is known, then returns it
     */
    Object getCurrentLocation(@NotNull Continuation<? super Location> cont);
}
