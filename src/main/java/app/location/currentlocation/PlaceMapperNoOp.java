/*
 * A one-argument function object that checks its Resource argument is not null, ignores it, and
 * always returns Idle.INSTANCE. The shared INSTANCE is used because the function holds no state.
 */
package app.location.currentlocation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.common.resource.Idle;
import app.common.resource.Resource;
import taxi.tap30.passenger.domain.entity.Place;

public final class PlaceMapperNoOp extends Lambda implements Function1 {
    public static final PlaceMapperNoOp INSTANCE = new PlaceMapperNoOp();

    @Override
    public Object invoke(Object receiver) {
        // The untyped entry point casts its argument and forwards to the typed overload, so a
        // non-Resource argument fails here with a ClassCastException.
        return invoke((Resource) receiver);
    }

    public final Resource<Place> invoke(Resource<Place> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        return Idle.INSTANCE;
    }

    public PlaceMapperNoOp() {
        // The argument 1 is the function's arity for the Lambda base class.
        super(1);
    }
}
