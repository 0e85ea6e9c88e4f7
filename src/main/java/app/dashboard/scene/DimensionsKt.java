package app.dashboard.scene;

import android.content.Context;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts a density-independent value to pixels for the current screen.
 */
public final class DimensionsKt {
    public static final <T extends Number> float dp(T value, Context context) {
        Intrinsics.checkNotNullParameter(value, "$this$dp");
        Intrinsics.checkNotNullParameter(context, "context");
        // The value scales by screen density: 10 dp at density 2.0 gives 20 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.floatValue(), context.getResources().getDisplayMetrics());
    }
}
