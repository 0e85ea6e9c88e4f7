/*
 * Draws a group of point rings as separate Google Maps polygons, all filled with one colour taken
 * from the first element of a pair. redraw removes the polygons it drew before and adds one
 * polygon per ring, with the overlay's alpha replacing the colour's own alpha. A change of rings
 * or alpha rebuilds everything through redraw. Visibility and z-index are pushed to the polygons
 * already drawn.
 */
package app.map.google.overlay;

import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.zalrerex.cartographer.LatLng;

import app.map.ColorUtilsKt;
import app.map.HexColor;
import app.map.google.MapConvertersKt;
import app.map.model.MultiPolygon;
import app.map.model.MultiPolygonItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class MultiPolygonOverlay implements MultiPolygonItem {

    public final GoogleMap googleMap;
    /**
     * First element: the fill colour shared by every ring. Second element: the rings, each one a
     * list of points.
     */
    private Pair<HexColor, ? extends List<? extends List<LatLng>>> polygons;
    /**
     * Polygons added by the last redraw, one per ring.
     */
    public final List<Polygon> addedPolygons;
    public float alpha;
    private Float zIndex;
    private boolean visible;

    public MultiPolygonOverlay(MultiPolygon polygon, GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.polygons = polygon.getPolygons();
        this.addedPolygons = new ArrayList<Polygon>();
        this.alpha = polygon.getAlpha();
        // addedPolygons is created before setZIndex, which iterates it; at this point it is empty,
        // so only the field is set.
        this.setZIndex(polygon.getZIndex());
        this.visible = polygon.getVisible();
        this.redraw();
    }


    @Override
    public void setAlpha(float value) {
        this.alpha = value;
        // Alpha is baked into each polygon's fill colour, so a change needs a full redraw.
        this.redraw();
    }

    @Override
    public Float getZIndex() {
        return this.zIndex;
    }

    @Override
    public void setZIndex(Float value) {
        Float googleZIndex;
        if (value != null) {
            // The converted z-index is both pushed and stored, so getZIndex returns the converted
            // form.
            googleZIndex = MapConvertersKt.asGoogleMapZIndex(value);
            float zIndexValue = googleZIndex;
            Iterator<Polygon> iterator = this.addedPolygons.iterator();

            while(iterator.hasNext()) {
                iterator.next().setZIndex(zIndexValue);
            }
        } else {
            googleZIndex = null;
        }

        this.zIndex = googleZIndex;
    }

    @Override
    public boolean getVisible() {
        return this.visible;
    }

    @Override
    public void setVisible(boolean value) {
        this.visible = value;
        Iterator<Polygon> iterator = this.addedPolygons.iterator();

        while(iterator.hasNext()) {
            iterator.next().setVisible(value);
        }

    }

    @Override
    public Pair<HexColor, List<List<LatLng>>> getPolygons() {
        // The cast only widens the wildcard type of the stored pair; the same object is returned.
        return (Pair<HexColor, List<List<LatLng>>>) (Pair) this.polygons;
    }

    @Override
    public void setPolygons(Pair<HexColor, ? extends List<? extends List<LatLng>>> value) {
        this.polygons = value;
        this.redraw();
    }

    // Draws one map polygon per ring, filled with the shared colour and the overlay's alpha.
    public final void redraw() {
        Iterator<Polygon> iterator = this.addedPolygons.iterator();

        while(iterator.hasNext()) {
            iterator.next().remove();
        }
        // Emptying the list keeps it holding only the polygons this redraw adds.
        this.addedPolygons.clear();

        for (List<LatLng> ring : this.getPolygons().getSecond()) {
            PolygonOptions options = new PolygonOptions();
            for (LatLng point : ring) {
                options.add(MapConvertersKt.toLatLng(point));
            }
            // The colour comes from the same pair for each ring, so every ring gets the same fill.
            int color = ColorUtilsKt.getColor_UwhrIzE(this.getPolygons().getFirst().unbox_impl());
            // A zero stroke width leaves only the filled area with no outline.
            options.strokeWidth(0.0F);
            options.visible(this.getVisible());
            // The colour's own alpha is dropped and replaced by 255 × alpha, truncated; for
            // example, alpha 0.5 gives (int)127.5 = 127, and alpha 1 gives 255.
            options.fillColor(Color.argb((int)(255 * this.getAlpha()), Color.red(color), Color.green(color), Color.blue(color)));
            Float zIndexValue = this.getZIndex();
            if (zIndexValue != null) {
                options.zIndex(zIndexValue);
            }

            Polygon pol = this.googleMap.addPolygon(options);
            this.addedPolygons.add(pol);
        }

    }

    public final void detach() {
        Iterator<Polygon> iterator = this.addedPolygons.iterator();

        while(iterator.hasNext()) {
            iterator.next().remove();
        }

    }

    @Override
    public float getAlpha() {
        return this.alpha;
    }



}
