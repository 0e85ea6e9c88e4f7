/*
 * A single shared instance that passes null to the RideSpecBase constructor.
 */
package app.loyalty.store;

public final class EmptyStateItem extends RideSpecBase {
    public static final EmptyStateItem INSTANCE = new EmptyStateItem();

    public EmptyStateItem() {
        super(null);
    }


}
