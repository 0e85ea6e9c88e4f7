/*
 * Draws one Google Maps marker per point in a list, and all of them share one icon, anchor,
 * rotation, alpha, visibility and z-index. addedMarkers holds the drawn markers in the same order
 * as the points, so after redraw the marker at index i stands at point i. Styling setters apply
 * their value to every drawn marker at once. setMarkers runs redraw, which matches the marker
 * count to the point count by trimming from the end, moving the kept markers and appending new
 * ones. detach removes all markers and empties the list, so a later redraw draws every point anew.
 */
package app.map.google.overlay;

import android.graphics.Bitmap;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zalrerex.cartographer.LatLng;

import app.map.Anchor;
import app.map.google.MapConvertersKt;
import app.map.model.Marker;
import app.map.model.MarkerItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class MarkerOverlay implements MarkerItem {


    public final GoogleMap googleMap;

    private Anchor anchor;

    private Bitmap icon;

    private boolean visible;

    /**
     * Drawn markers, index-aligned with the point list after each redraw; redraw reuses these
     * entries instead of recreating them.
     */
    public final List<com.google.android.gms.maps.model.Marker> addedMarkers;

    /**
     * Built from the icon bitmap in the constructor and in setIcon, and shared by every marker
     * this overlay draws.
     */
    public BitmapDescriptor iconDescriptor;

    private List<LatLng> markers;

    private float alpha;

    /**
     * Holds the value already converted by asGoogleMapZIndex, not the value given to setZIndex.
     */
    private Float zIndex;

    private Float rotation;

    public MarkerOverlay(Marker marker, GoogleMap googleMap) {
        this.googleMap = googleMap;
        // The list must exist before setZIndex runs on the next lines, because setZIndex iterates
        // it; here it is still empty, so only the field is set.
        this.addedMarkers = new ArrayList<>();
        this.markers = marker.getMarkers();
        this.alpha = marker.getAlpha();
        this.setZIndex(marker.getZIndex());
        this.anchor = marker.getAnchor();
        this.visible = marker.getVisible();
        this.rotation = marker.getRotation();
        this.icon = marker.getIcon();
        // The descriptor is built before redraw so the first markers already get the icon.
        this.iconDescriptor = BitmapDescriptorFactory.fromBitmap(this.getIcon());
        this.redraw();
    }

    @Override
    public float getAlpha() {
        return this.alpha;
    }

    @Override
    public void setAlpha(float value) {
        this.alpha = value;
        Iterator<com.google.android.gms.maps.model.Marker> iterator = this.addedMarkers.iterator();

        while(iterator.hasNext()) {
            iterator.next().setAlpha(value);
        }
    }

    @Override
    public Float getZIndex() {
        return this.zIndex;
    }

    @Override
    public void setZIndex(Float value) {
        Float googleZIndex;
        if (value != null) {
            // The converted value is both pushed to the markers and stored, so getZIndex returns
            // the converted form.
            googleZIndex = MapConvertersKt.asGoogleMapZIndex(value);
            float zIndexValue = googleZIndex;
            Iterator<com.google.android.gms.maps.model.Marker> iterator = this.addedMarkers.iterator();

            while(iterator.hasNext()) {
                iterator.next().setZIndex(zIndexValue);
            }
        } else {
            googleZIndex = null;
        }

        this.zIndex = googleZIndex;
    }


    @Override
    public Anchor getAnchor() {
        return this.anchor;
    }

    @Override
    public void setAnchor(Anchor value) {
        this.anchor = value;

        for(Iterator<com.google.android.gms.maps.model.Marker> iterator = this.addedMarkers.iterator(); iterator.hasNext(); ) {

            iterator.next().setAnchor(value.getX(), value.getY());


        }
    }


    @Override
    public boolean getVisible() {
        return this.visible;
    }

    @Override
    public void setVisible(boolean value) {
        this.visible = value;
        Iterator<com.google.android.gms.maps.model.Marker> iterator = this.addedMarkers.iterator();

        while(iterator.hasNext()) {
            iterator.next().setVisible(value);
        }
    }

    @Override
    public Float getRotation() {
        return this.rotation;
    }

    @Override
    public void setRotation(Float value) {
        this.rotation = value;
        // A null rotation is stored without touching the markers; redraw later treats null as a
        // rotation of 0.
        if (value != null) {
            Iterator<com.google.android.gms.maps.model.Marker> iterator = this.addedMarkers.iterator();

            while(iterator.hasNext()) {
                iterator.next().setRotation(value);
            }
        }

    }

    @Override
    public Bitmap getIcon() {
        return this.icon;
    }

    @Override
    public void setIcon(Bitmap bitmap) {
        this.icon = bitmap;
        // One descriptor is rebuilt and then set on every drawn marker.
        this.iconDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        Iterator<com.google.android.gms.maps.model.Marker> iterator = this.addedMarkers.iterator();

        while(iterator.hasNext()) {
            iterator.next().setIcon(iconDescriptor);
        }

    }

    public final List<com.google.android.gms.maps.model.Marker> getAddedMarkers$module_google_map_release() {
        return this.addedMarkers;
    }

    public final void detach() {
        Iterator<com.google.android.gms.maps.model.Marker> iterator = this.addedMarkers.iterator();

        while(iterator.hasNext()) {
            iterator.next().remove();
        }

        // With the list empty, the next redraw finds no markers to reuse and adds one for each
        // point.
        this.addedMarkers.clear();
    }

    @Override
    public List<LatLng> getMarkers() {
        return this.markers;
    }

    @Override
    public void setMarkers(List<LatLng> value) {
        this.markers = value;
        this.redraw();
    }

    // Removes surplus map markers, moves the remaining ones to the new points and adds markers for the rest.
    public final void redraw() {
        // Worked example: 5 drawn markers and 3 points give a surplus of 2, so the last two are
        // removed. With 2 markers and 5 points the difference is negative and is clamped to 0.
        int surplusCount = RangesKt.coerceAtLeast(this.addedMarkers.size() - this.getMarkers().size(), 0);
        Iterator<com.google.android.gms.maps.model.Marker> surplus = CollectionsKt.takeLast(this.addedMarkers, surplusCount).iterator();

        while(surplus.hasNext()) {
            surplus.next().remove();
        }

        // The map markers were removed above; here their entries are dropped from the end of the
        // list so indices stay aligned with the points.
        for(int i = 0; i < surplusCount; ++i) {
            this.addedMarkers.remove(CollectionsKt.getLastIndex(this.addedMarkers));
        }

        // Pairs point i with drawn marker i for the first min(points, markers) points, resetting
        // position and every style on the reused marker.
        Iterator<LatLng> reused = CollectionsKt.take(this.getMarkers(), this.addedMarkers.size()).iterator();
        int index = 0;

        while(reused.hasNext()) {
            LatLng point = reused.next();
            com.google.android.gms.maps.model.Marker marker = this.addedMarkers.get(index);
            marker.setPosition(MapConvertersKt.toLatLng(point));
            BitmapDescriptor descriptor = iconDescriptor;
            if (descriptor != null) {
                marker.setIcon(descriptor);
            }

            marker.setAnchor(this.getAnchor().getX(), this.getAnchor().getY());
            Float rotationValue = this.getRotation();
            marker.setRotation(rotationValue != null ? rotationValue : 0.0F);
            marker.setAlpha(this.getAlpha());
            // This call applies the current visibility to every drawn marker, not only the one
            // being updated.
            this.setVisible(this.getVisible());
            Float zIndexValue = this.getZIndex();
            if (zIndexValue != null) {
                marker.setZIndex(zIndexValue);
            }

            index++;
        }

        // Points beyond the reused ones. With 2 markers and 5 points this takes the last 3 points,
        // at indices 2 to 4, which keeps index alignment because new markers are appended in the
        // same order.
        Iterable<LatLng> missing = CollectionsKt.takeLast(this.getMarkers(), RangesKt.coerceAtLeast(this.getMarkers().size() - this.addedMarkers.size(), 0));
        Collection<com.google.android.gms.maps.model.Marker> newMarkers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(missing, 10));

        for (LatLng point : missing) {
            MarkerOptions options = new MarkerOptions();
            options.position(MapConvertersKt.toLatLng(point));
            // Markers are added non-draggable, so their positions change only through this
            // overlay.
            options.draggable(false);
            BitmapDescriptor descriptor = this.iconDescriptor;
            if (descriptor != null) {
                options.icon(descriptor);
            }

            options.anchor(this.getAnchor().getX(), this.getAnchor().getY());
            Float rotationValue = this.getRotation();
            options.rotation(rotationValue != null ? rotationValue : 0.0F);
            options.alpha(this.getAlpha());
            options.visible(this.getVisible());
            Float zIndexValue = this.getZIndex();
            if (zIndexValue != null) {
                options.zIndex(zIndexValue);
            }

            newMarkers.add(this.googleMap.addMarker(options));
        }

        // New markers are appended only after the loop, so addedMarkers.size() is not changed
        // while missing is being read.
        this.addedMarkers.addAll(newMarkers);
    }
}
