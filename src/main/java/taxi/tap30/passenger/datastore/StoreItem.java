/*
 * Abstract base type with no state or behavior; the marker constructor only delegates to the
 * protected one.
 */
package taxi.tap30.passenger.datastore;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class StoreItem {
    protected StoreItem() {
    }

    public StoreItem(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
