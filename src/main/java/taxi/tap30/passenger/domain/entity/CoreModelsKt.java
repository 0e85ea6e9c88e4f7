/*
 * Converts a cartographer LatLng into the domain Coordinates type by copying latitude and
 * longitude; a null receiver fails the not-null check.
 */
package taxi.tap30.passenger.domain.entity;

import com.zalrerex.cartographer.LatLng;

import kotlin.jvm.internal.Intrinsics;

public final class CoreModelsKt {
    public static final Coordinates toLatLng(LatLng $this$toLatLng) {
        Intrinsics.checkNotNullParameter($this$toLatLng, "$this$toLatLng");
        return new Coordinates($this$toLatLng.getLatitude(), $this$toLatLng.getLongitude());
    }
}
