/*
 * Abstract serializable base with no state; the marker constructor only forwards to the
 * no-argument one.
 */
package taxi.tap30.passenger.datastore;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class LoyaltyHome implements Serializable {
    protected LoyaltyHome() {
    }

    public LoyaltyHome(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
