/*
 * Base for adapter items with two checks: isTheSameAs tells whether two models stand for the same
 * item, and isContentTheSameAs tells whether their content matches.
 */
package app.ride.preview;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EvvoMexAdapterModel {
    public abstract boolean isContentTheSameAs(EvvoMexAdapterModel evvoMexAdapterModel, boolean forceChange);

    public abstract boolean isTheSameAs(EvvoMexAdapterModel evvoMexAdapterModel);

    public EvvoMexAdapterModel() {
    }

    public /* synthetic */ EvvoMexAdapterModel(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
