/*
 * Static helpers that translate the app's map model into Google Maps and Android graphics types:
 * camera requests into CameraUpdate, listeners into CancelableCallback, cap styles, dash patterns,
 * coordinates and bounds. initializeGoogleMap registers a binder for each model class against
 * GoogleMapController in the AttachmentRegistry. GoogleMapCamera builds its updates with
 * toCameraFactory and its animation callbacks with toCancelableCallback.
 */
package app.map.google;

import android.graphics.Paint;

import app.map.AttachmentRegistry;
import app.map.CameraRequest;
import app.map.CancelFinishListener;
import app.map.Padding;
import app.map.google.attachment.CircleBinder;
import app.map.google.attachment.MarkerBinder;
import app.map.google.attachment.MultiPolygonBinder;
import app.map.google.attachment.PolygonBinder;
import app.map.google.attachment.PolylineBinder;
import app.map.google.attachment.ViewBinder;
import app.map.model.CapStyle;
import app.map.model.Circle;
import app.map.model.Marker;
import app.map.model.MultiPolygon;
import app.map.model.PatternSegment;
import app.map.model.Polygon;
import app.map.model.Polyline;
import app.map.model.ProxyMarker;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.ButtCap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.Dash;
import com.google.android.gms.maps.model.Gap;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.RoundCap;
import com.google.android.gms.maps.model.SquareCap;
import com.zalrerex.cartographer.LatLng;
import com.zalrerex.cartographer.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ranges.RangesKt;

public final class MapConvertersKt {

    /**
     * newLatLngBounds takes a single padding, so the widest side is used: left 10, right 40, top
     * 20 and bottom 5 give 40.
     */
    public static final int maxPadding(Padding padding) {
        return Math.max(Math.max(padding.getLeft(), padding.getRight()), Math.max(padding.getTop(), padding.getBottom()));
    }

    /**
     * Negative z-indices are raised to 0, so -3 becomes 0 while 2.5 stays 2.5.
     */
    public static final float asGoogleMapZIndex(float zIndex) {
        return RangesKt.coerceAtLeast(zIndex, 0.0F);
    }

    public static final void initializeGoogleMap(AttachmentRegistry registry) {
        registry.setAttachmentHandler(Marker.class, GoogleMapController.class, new MarkerBinder());
        registry.setAttachmentHandler(Polyline.class, GoogleMapController.class, new PolylineBinder());
        registry.setAttachmentHandler(Polygon.class, GoogleMapController.class, new PolygonBinder());
        registry.setAttachmentHandler(MultiPolygon.class, GoogleMapController.class, new MultiPolygonBinder());
        registry.setAttachmentHandler(Circle.class, GoogleMapController.class, new CircleBinder());
        registry.setAttachmentHandler(ProxyMarker.class, GoogleMapController.class, new ViewBinder());
    }

    /**
     * Branches are tried in order and the first match wins, so a scroll request overrides bounds,
     * and bounds override zoom and target.
     */
    public static final CameraUpdate toCameraFactory(CameraRequest request) {
        CameraUpdate cameraUpdate;
        // The scroll branch is chosen by scrollByY alone. A request with scrollByX 50 and
        // scrollByY null falls through to the later branches, while scrollByY 30 with no scrollByX
        // scrolls by (0, 30).
        if (request.getScrollByY() != null) {
            Float scrollByX = request.getScrollByX();
            float scrollX = scrollByX != null ? scrollByX : 0.0F;
            Float scrollByY = request.getScrollByY();
            cameraUpdate = CameraUpdateFactory.scrollBy(scrollX, scrollByY != null ? scrollByY : 0.0F);
        } else if (request.getBounds() != null) {
            com.google.android.gms.maps.model.LatLngBounds bounds = toLatLngBounds(request.getBounds());
            Padding padding = request.getPadding();
            // Google Maps throws IllegalStateException for this kind of update if the map has not
            // been laid out yet; a missing padding becomes 0.
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding != null ? maxPadding(padding) : 0);
        } else if (request.getZoom() == null && request.getLatLng() == null) {
            cameraUpdate = null;
        } else if (request.getLatLng() == null) {
            cameraUpdate = CameraUpdateFactory.zoomTo(request.getZoom());
        } else {
            // In this branch the target is present. Zoom and tilt are set only when given, bearing
            // is never set, and unset fields keep the builder's defaults rather than the current
            // camera's values.
            CameraPosition.Builder positionBuilder = new CameraPosition.Builder();

            if (request.getLatLng() != null) {
                positionBuilder.target(toLatLng(request.getLatLng()));
            }
            if (request.getZoom() != null) {
                positionBuilder.zoom(request.getZoom());
            }
            if (request.getTilt() != null) {
                positionBuilder.tilt(request.getTilt());
            }

            cameraUpdate = CameraUpdateFactory.newCameraPosition(positionBuilder.build());
        }
        return cameraUpdate;
    }

    public static final GoogleMap.CancelableCallback toCancelableCallback(CancelFinishListener listener) {
        // A null listener maps to null, so the animation runs without a callback.
        return listener == null ? null : new GoogleMap.CancelableCallback() {
            @Override
            public void onCancel() {
                listener.onCancel();
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        };
    }

    public static final Cap toCap(CapStyle capStyle) {
        Cap cap;
        // A null capStyle throws NullPointerException from the switch; the default branch only
        // covers constants outside these three.
        switch (capStyle) {
            case BUTT:
                cap = new ButtCap();
                break;
            case ROUND:
                cap = new RoundCap();
                break;
            case SQUARE:
                cap = new SquareCap();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return cap;
    }

    /**
     * Segment lengths are multiples of the stroke width: Dash 3 with strokeWidth 4 becomes a 12 px
     * dash, and Gap 2 becomes an 8 px gap. An empty array gives an empty list, and any other
     * segment subtype throws.
     */
    public static final List<PatternItem> toDashPatternList(PatternSegment[] segments, float strokeWidth) {
        ArrayList<PatternItem> list = new ArrayList<>(segments.length);
        for (PatternSegment segment : segments) {
            PatternItem item;
            if (segment instanceof PatternSegment.Gap) {
                item = new Gap(((PatternSegment.Gap) segment).getValue() * strokeWidth);
            } else {
                if (!(segment instanceof PatternSegment.Dash)) {
                    throw new NoWhenBranchMatchedException();
                }
                item = new Dash(((PatternSegment.Dash) segment).getValue() * strokeWidth);
            }
            list.add(item);
        }
        return list;
    }

    /**
     * The Google LatLng constructor clamps latitude to -90..90 and wraps longitude into -180..180,
     * so longitude 190 becomes -170.
     */
    public static final com.google.android.gms.maps.model.LatLng toLatLng(LatLng latLng) {
        return new com.google.android.gms.maps.model.LatLng(latLng.getLatitude(), latLng.getLongitude());
    }

    public static final com.google.android.gms.maps.model.LatLngBounds toLatLngBounds(LatLngBounds bounds) {
        // Google's LatLngBounds throws IllegalArgumentException when the southwest latitude is
        // above the northeast latitude.
        return new com.google.android.gms.maps.model.LatLngBounds(toLatLng(bounds.getSouthwest()),
                toLatLng(bounds.getNortheast()));
    }

    /**
     * Same mapping as toCap, but to Paint.Cap for drawing on a Canvas.
     */
    public static final Paint.Cap toPaintCap(CapStyle capStyle) {
        Paint.Cap cap;
        switch (capStyle) {
            case BUTT:
                cap = Paint.Cap.BUTT;
                break;
            case ROUND:
                cap = Paint.Cap.ROUND;
                break;
            case SQUARE:
                cap = Paint.Cap.SQUARE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return cap;
    }

    public static final LatLng toLatLng(com.google.android.gms.maps.model.LatLng latLng) {
        return new LatLng(latLng.latitude, latLng.longitude);
    }
}
