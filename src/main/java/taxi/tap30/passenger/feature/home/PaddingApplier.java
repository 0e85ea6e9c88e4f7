/*
 * Sets fixed start, top, end and bottom padding on a map when invoked with it.
 * RequestRideScreen.setPadding passes an instance to the map state model's applyOnMap.
 */
package taxi.tap30.passenger.feature.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.map.BaseMap;

public final class PaddingApplier extends Lambda implements Function1 {
  public final int $bottom;
  public final int $end;
  public final int $start;
  public final int $top;

  public PaddingApplier(int start, int top, int end, int bottom) {
    super(1);
    this.$start = start;
    this.$top = top;
    this.$end = end;
    this.$bottom = bottom;
  }

  @Override
  public Object invoke(Object obj) {
    // The untyped entry point casts its argument to BaseMap and returns Unit, as Function1
    // requires of a function with no result.
    invoke((BaseMap) obj);
    return Unit.INSTANCE;
  }

  public final void invoke(BaseMap $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    // The four values are passed in constructor order, so setPadding's left/right become start/end
    // here.
    $receiver.setPadding(this.$start, this.$top, this.$end, this.$bottom);
  }
}
