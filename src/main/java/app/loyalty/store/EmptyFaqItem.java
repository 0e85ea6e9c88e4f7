/*
 * A FaqListItem with no fields; INSTANCE holds one shared object.
 */
package app.loyalty.store;

public final class EmptyFaqItem extends FaqListItem {
    public static final EmptyFaqItem INSTANCE = new EmptyFaqItem();

    public EmptyFaqItem() {
        super(null);
    }
}
