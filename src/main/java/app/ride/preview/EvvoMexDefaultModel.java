package app.ride.preview;

import kotlin.jvm.internal.Intrinsics;

/**
 * A placeholder item. INSTANCE exists, but the constructor is public, so other instances can be
 * made.
 */
public final class EvvoMexDefaultModel extends EvvoMexAdapterModel {
    public static final EvvoMexDefaultModel INSTANCE = new EvvoMexDefaultModel();

    public EvvoMexDefaultModel() {
        super(null);
    }

    @Override
    public boolean isContentTheSameAs(EvvoMexAdapterModel evvoMexAdapterModel, boolean forceChange) {
        Intrinsics.checkNotNullParameter(evvoMexAdapterModel, "evvoMexAdapterModel");
        // Neither this class nor its parent overrides equals, so this is true only for the same
        // instance. forceChange is ignored.
        return Intrinsics.areEqual(this, evvoMexAdapterModel);
    }

    @Override
    public boolean isTheSameAs(EvvoMexAdapterModel evvoMexAdapterModel) {
        Intrinsics.checkNotNullParameter(evvoMexAdapterModel, "evvoMexAdapterModel");
        // Any instance of this type counts as the same item.
        return evvoMexAdapterModel instanceof EvvoMexDefaultModel;
    }
}
