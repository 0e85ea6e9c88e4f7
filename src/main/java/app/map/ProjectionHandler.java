/*
 * Converts between LatLng and screen Points, either one at a time or as a list. Conversions to the
 * screen may return null, while fromScreenLocation is annotated non-null.
 */
package app.map;

import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrerex.cartographer.LatLng;

import java.util.List;

public interface ProjectionHandler {

    @Nullable
    Point[] fastToScreenLocation(@NonNull List<LatLng> locations, int dx, int dy);

    @Nullable
    Point toScreenLocation(@NonNull LatLng location);

    @NonNull
    LatLng fromScreenLocation(@NonNull Point point);
}
