package app.loyalty.store;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base class for loyalty FAQ list item.
 */
public abstract class FaqListItem {

    /**
     * Subclasses are the rows the FAQ list registry lays out.
     */
    public FaqListItem() {
    }

    /**
     * Only delegates to the no-arg constructor; the marker is ignored.
     */
    public FaqListItem(DefaultConstructorMarker marker) {
        this();
    }
}
