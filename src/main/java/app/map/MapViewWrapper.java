/*
 * Wraps a MapFragment behind a weak reference and exposes touch handling as a boolean property
 * backed by the fragment's root view. Reading is lenient: a collected fragment or one without a
 * view reads as false. Writing is strict: it sets clickable, activated and enabled together and
 * throws if the fragment or its view is gone.
 */
package app.map;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalrerex.cartographer.MapFragment;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class MapViewWrapper {
    /**
     * Weak, so the wrapper never keeps the fragment alive; every access re-reads it and may get
     * null.
     */
    public final WeakReference<MapFragment> mapFragmentReference;

    public MapViewWrapper(MapFragment mapFragment) {
        Intrinsics.checkNotNullParameter(mapFragment, "mapFragment");
        this.mapFragmentReference = new WeakReference<>(mapFragment);
    }

    public final MapFragment getMapFragment() {
        return (MapFragment) this.mapFragmentReference.get();
    }

    public final boolean getTouchEnabled() {
        Fragment fragment = (MapFragment) this.mapFragmentReference.get();
        if (fragment == null) {
            return false;
        }
        View view = fragment.getView();
        if (view == null) {
            return false;
        }
        // Only the clickable flag is read, so the activated and enabled flags set by the setter
        // are not consulted here.
        return view.isClickable();
    }

    public final void setTouchEnabled(boolean touchEnabled) {
        String message = "MapViewWrapper -> setTouchEnabled: called with " + touchEnabled;
        MapFragment mapFragment = (MapFragment) this.mapFragmentReference.get();
        // Throws if the fragment has been collected; requireView then throws IllegalStateException
        // when the fragment has no view.
        Intrinsics.checkNotNull(mapFragment);
        View view = mapFragment.requireView();
        Intrinsics.checkNotNullExpressionValue(view, "mapFragmentReference.get()!!.requireView()");
        view.setClickable(touchEnabled);
        MapFragment mapFragment2 = (MapFragment) this.mapFragmentReference.get();
        Intrinsics.checkNotNull(mapFragment2);
        View view2 = mapFragment2.requireView();
        Intrinsics.checkNotNullExpressionValue(view2, "mapFragmentReference.get()!!.requireView()");
        view2.setActivated(touchEnabled);
        MapFragment mapFragment3 = (MapFragment) this.mapFragmentReference.get();
        Intrinsics.checkNotNull(mapFragment3);
        View view3 = mapFragment3.requireView();
        Intrinsics.checkNotNullExpressionValue(view3, "mapFragmentReference.get()!!.requireView()");
        view3.setEnabled(touchEnabled);
    }
}
