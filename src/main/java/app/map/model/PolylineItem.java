/*
 * Contract for a polyline overlay: nodes, width, color, caps, geodesic flag, dash pattern and
 * gradient, each read and written through a getter and setter pair, plus the alpha, visibility and
 * z-index it shares with Overlay.
 */
package app.map.model;

import com.zalrerex.cartographer.LatLng;

import java.util.List;

public interface PolylineItem extends Overlay {
    @Override
    float getAlpha();

    Integer getColor();

    CapStyle getEndCap();

    Boolean getGeodesic();

    PatternSegment[] getLineDashArray();

    /**
     * Each gradient entry pairs a Float with an Integer.
     */
    List<kotlin.Pair<Float, Integer>> getLineGradient();

    float getLineWidth();

    List<LatLng> getNodes();

    CapStyle getStartCap();

    @Override
    boolean getVisible();

    @Override
    Float getZIndex();

    @Override
    void setAlpha(float alpha);

    void setColor(Integer color);

    void setEndCap(CapStyle capStyle);

    void setGeodesic(Boolean geodesic);

    void setLineDashArray(PatternSegment[] lineDashArray);

    void setLineGradient(List<kotlin.Pair<Float, Integer>> lineGradient);

    void setLineWidth(float width);

    void setNodes(List<LatLng> nodes);

    void setStartCap(CapStyle capStyle);

    @Override
    void setVisible(boolean visible);

    @Override
    void setZIndex(Float zIndex);
}
