package app.map.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.map.Anchor;

import com.zalrerex.cartographer.LatLng;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a Marker on the map.
 *
 * @see DelegatingOverlay
 */
public final class Marker extends app.map.model.DelegatingOverlay<MarkerItem> implements MarkerItem {

    public final String imageId;

    /**
     * Defaults to imageId == null when omitted through the mask constructors.
     */
    public final boolean removeImageOnDetach;

    private Bitmap icon;

    private List<LatLng> markers;

    private boolean visible;

    private Anchor anchor;

    private Float rotation;

    @Override
    public Bitmap getIcon() {
        return this.icon;
    }

    public final String getImageId() {
        return this.imageId;
    }

    public final boolean getRemoveImageOnDetach() {
        return this.removeImageOnDetach;
    }

    /**
     * Creates a {@link Marker} instance with upon an array of {@link LatLng}.
     *
     * {@link MarkerItem} is used to render map specific representation of {@link Marker}
     *
     * @see DelegatingOverlay
     *
     * @param positions marker positions.
     * @param imageId {@link String} icon identifier. default : null
     * @param removeImageOnDetach {@link Boolean} decides to remove map icon upon detach. default : imageId == null
     */
    public Marker(Bitmap icon, LatLng[] positions, String imageId, boolean removeImageOnDetach) {
        // Converts the array into a List and uses the same construction path as the List overload.
        this(icon, ArraysKt.toMutableList(positions), imageId, removeImageOnDetach);
    }

    public Marker(Bitmap icon, LatLng[] positions, String imageId, boolean removeImageOnDetach, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 4 gives a null imageId. Bit 8 sets removeImageOnDetach to whether the resolved
        // imageId is null. Mask 12 gives a null imageId and true. Mask 8 with imageId "x" gives
        // false.
        this(icon, positions, (mask & 4) != 0 ? null : imageId, (mask & 8) != 0 ? ((mask & 4) != 0 ? null : imageId) == null : removeImageOnDetach);
    }

    public Marker(Bitmap icon, LatLng... positions) {
        this(icon, positions, null, true);
    }

    public Marker(Context context, int iconResource, List<LatLng> markers, String imageId, boolean removeImageOnDetach) {
        this(decodeIcon(context, iconResource), markers, imageId, removeImageOnDetach);
    }

    public Marker(Context context, int iconResource, List markers, String imageId, boolean removeImageOnDetach, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Same rule with bits 8 and 16, since this overload has an extra leading parameter.
        this(context, iconResource, markers, (mask & 8) != 0 ? null : imageId, (mask & 16) != 0 ? ((mask & 8) != 0 ? null : imageId) == null : removeImageOnDetach);
    }

    public Marker(Bitmap icon, List markers, String imageId, boolean removeImageOnDetach, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Same bit rule as the array overload: 4 for imageId, 8 for removeImageOnDetach.
        this(icon, markers, (mask & 4) != 0 ? null : imageId, (mask & 8) != 0 ? ((mask & 4) != 0 ? null : imageId) == null : removeImageOnDetach);
    }

    /**
     * Creates a {@link Marker} instance with upon a {@link List} of {@link LatLng}.
     *
     * {@link MarkerItem} is used to render map specific representation of {@link Marker}
     *
     * @see DelegatingOverlay
     *
     * @param markers marker positions.
     * @param imageId {@link String} icon identifier. default : null
     * @param removeImageOnDetach {@link Boolean} decides to remove map icon upon detach. default : imageId == null
     */
    public Marker(Bitmap icon, List<LatLng> markers, String imageId, boolean removeImageOnDetach) {
        this.imageId = imageId;
        this.removeImageOnDetach = removeImageOnDetach;
        // Starts bottom-anchored and visible; rotation stays null until set.
        this.anchor = Anchor.ANCHOR_BOTTOM;
        this.visible = true;
        this.icon = icon;
        this.markers = CollectionsKt.toMutableList(markers);
    }

    private static Bitmap decodeIcon(Context resources, int iconResource) {
        Bitmap decodeResource = BitmapFactory.decodeResource(resources.getResources(), iconResource);
        // decodeResource returns null when the resource cannot be decoded; this check throws
        // instead of creating a Marker with no icon.
        Intrinsics.checkExpressionValueIsNotNull(decodeResource, "BitmapFactory.decodeReso….resources, iconResource)");
        return decodeResource;
    }

    @Override
    public List<LatLng> getMarkers() {
        return this.markers;
    }

    /**
     * Own visible field, so the value is readable and kept before a delegate exists.
     */
    @Override
    public boolean getVisible() {
        return this.visible;
    }

    @Override
    public Anchor getAnchor() {
        return this.anchor;
    }

    @Override
    public Float getRotation() {
        return this.rotation;
    }

    /**
     * Setters store first, then forward only while a delegate is attached; alpha and zIndex use
     * the base class behaviour.
     */
    @Override
    public void setRotation(Float value) {
        this.rotation = value;
        MarkerItem delegate = (MarkerItem) getDelegate();
        if (delegate != null) {
            delegate.setRotation(value);
        }
    }

    @Override
    public void setIcon(Bitmap value) {
        this.icon = value;
        MarkerItem delegate = (MarkerItem) getDelegate();
        if (delegate != null) {
            delegate.setIcon(value);
        }
    }

    @Override
    public void setAnchor(Anchor value) {
        this.anchor = value;
        MarkerItem delegate = (MarkerItem) getDelegate();
        if (delegate != null) {
            delegate.setAnchor(value);
        }
    }

    @Override
    public void setMarkers(List<LatLng> value) {
        // Stores the given list reference as passed.
        this.markers = value;
        MarkerItem delegate = (MarkerItem) getDelegate();
        if (delegate != null) {
            delegate.setMarkers(value);
        }
    }

    @Override
    public void setVisible(boolean value) {
        this.visible = value;
        MarkerItem delegate = (MarkerItem) getDelegate();
        if (delegate != null) {
            ((MarkerItem) delegate).setVisible(value);
        }
    }
}
