/*
 * Models a two-way choice for changing a favorite as serializable singletons that each carry a
 * fixed integer id: Append has id 2 and Replace has id 1. Callers read the id through getId, and
 * the marker constructor only forwards to the private one.
 */
package taxi.tap30.passenger;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public abstract class ConfirmChangeFavoriteType implements Serializable {
    private final int id;

    private ConfirmChangeFavoriteType(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    public ConfirmChangeFavoriteType(int id, DefaultConstructorMarker defaultConstructorMarker) {
        this(id);
    }

    public static final class Append extends ConfirmChangeFavoriteType {
        public static final Append INSTANCE = new Append();

        public Append() {
            super(2, null);
        }
    }

    public static final class Replace extends ConfirmChangeFavoriteType {
        public static final Replace INSTANCE = new Replace();

        public Replace() {
            super(1, null);
        }
    }
}
