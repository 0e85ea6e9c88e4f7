// Stand-in for the Mapbox Maps SDK (its renderer is native code that cannot load on the JVM): plain state, no drawing.
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

/**
 * Every factory here returns a plain PropertyValue, whereas the Mapbox SDK returns its
 * LayoutPropertyValue or PaintPropertyValue subclasses.
 */
public final class PropertyFactory {
    private static String color(int color) {
        return String.format("rgba(%d, %d, %d, %s)", (color >> 16) & 255, (color >> 8) & 255, color & 255, ((color >>> 24) & 255) / 255f);
    }

    public static PropertyValue<String> visibility(String value) { return new PropertyValue<>("visibility", value); }
    public static PropertyValue<Boolean> iconAllowOverlap(Boolean value) { return new PropertyValue<>("icon-allow-overlap", value); }
    public static PropertyValue<String> iconAnchor(String value) { return new PropertyValue<>("icon-anchor", value); }
    public static PropertyValue<Float> iconOpacity(Float value) { return new PropertyValue<>("icon-opacity", value); }
    public static PropertyValue<String> iconImage(String value) { return new PropertyValue<>("icon-image", value); }
    public static PropertyValue<Float> iconRotate(Float value) { return new PropertyValue<>("icon-rotate", value); }
    public static PropertyValue<String> fillColor(int color) { return new PropertyValue<>("fill-color", color(color)); }
    public static PropertyValue<Float> fillOpacity(Float value) { return new PropertyValue<>("fill-opacity", value); }
    public static PropertyValue<String> lineCap(String value) { return new PropertyValue<>("line-cap", value); }
    public static PropertyValue<String> lineJoin(String value) { return new PropertyValue<>("line-join", value); }
    public static PropertyValue<String> lineColor(int color) { return new PropertyValue<>("line-color", color(color)); }
    public static PropertyValue<Float> lineWidth(Float value) { return new PropertyValue<>("line-width", value); }
    public static PropertyValue<Float[]> lineDasharray(Float[] value) { return new PropertyValue<>("line-dasharray", value); }
    public static PropertyValue<Expression> lineGradient(Expression value) { return new PropertyValue<>("line-gradient", value); }
    public static PropertyValue<Expression> circleRadius(Expression value) { return new PropertyValue<>("circle-radius", value); }
    public static PropertyValue<String> circleColor(int color) { return new PropertyValue<>("circle-color", color(color)); }
    public static PropertyValue<String> circleStrokeColor(int color) { return new PropertyValue<>("circle-stroke-color", color(color)); }
    public static PropertyValue<Float> circleStrokeWidth(Float value) { return new PropertyValue<>("circle-stroke-width", value); }
}
