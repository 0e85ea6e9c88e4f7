/*
 * Base for model overlays that forward property changes to a map-specific delegate of type T.
 * Alpha and z-index are stored here and pushed to the delegate when one exists. Visibility is not
 * stored, so it is read from and written to the delegate only. setDelegate just stores the
 * reference and does not replay stored values.
 */
package app.map.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Handles overlay objects with delegating mechanism.
 *
 * @property MarkerOverlay, PolygonOverlay, MultiPolygonOverlay, CircleOverlay, PolylineOverlay
 *
 * @see Overlay
 *
 * @param <T> map-specific overlay object
 */
public abstract class DelegatingOverlay<T extends Overlay> implements Overlay {
    public static final float groundZIndex = -100.0f;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public T delegate;

    private float alpha = 1.0f;
    private Float zIndex = 0.0f;

    public final T getDelegate() {
        return this.delegate;
    }

    public final void setDelegate(T t) {
        this.delegate = t;
    }

    @Override
    public float getAlpha() {
        return this.alpha;
    }

    @Override
    public void setAlpha(float value) {
        this.alpha = value;
        T delegate = this.delegate;
        if (delegate != null) {
            delegate.setAlpha(value);
        }
    }

    @Override
    public boolean getVisible() {
        T t = this.delegate;
        // With no delegate, the overlay reports itself as visible.
        return t != null ? t.getVisible() : true;
    }

    @Override
    public void setVisible(boolean value) {
        // Without a delegate the value is dropped; Circle, Marker and MultiPolygon override this
        // with their own field.
        T t = this.delegate;
        if (t != null) {
            t.setVisible(value);
        }
    }

    @Override
    public Float getZIndex() {
        return this.zIndex;
    }

    @Override
    public void setZIndex(Float value) {
        this.zIndex = value;
        T t = this.delegate;
        if (t != null) {
            t.setZIndex(value);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
