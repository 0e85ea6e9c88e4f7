/*
 * Hosts overlay children above the map and fixes layout direction to left-to-right. A lazily
 * created map caches views by id so that repeat lookups skip findViewById.
 */
package com.zalrerex.cartographer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import java.util.HashMap;

/**
 * Overlay view inside the map layout, handed to the map fragment
 */
public final class CartographerOverlayView extends FrameLayout {

    /**
     * @see [FrameLayout.FrameLayout]
     * @suppress
     */
    public CartographerOverlayView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // Fixed to LTR so overlay children keep the same placement under right-to-left locales.
        ViewCompat.setLayoutDirection(this, ViewCompat.LAYOUT_DIRECTION_LTR);
    }
    
    /**
     * @see [FrameLayout.FrameLayout]
     * @suppress
     */
    public CartographerOverlayView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    /**
     * @see [FrameLayout.FrameLayout]
     * @suppress
     */
    public CartographerOverlayView(final Context context) {
        this(context, null);
    }

    /**
     * Created on first lookup; the keys are boxed int ids.
     */
    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        // A null result is stored too, but get returns null for it, so a missing id is searched
        // again on every call.
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
