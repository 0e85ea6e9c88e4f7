/*
 * A MaterialCardView that, below API 21, turns off elevation and turns on compatibility padding so
 * the card draws flat with its content inset. On newer devices it behaves exactly as the
 * superclass.
 */
package taxi.tap30.core.ui.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class TapsiCardView extends MaterialCardView {

    public HashMap _$_findViewCache;

    /**
     * Mask bit 2 replaces attributeSet with null and bit 4 replaces defStyleAttr with 0, so the 6
     * passed by the one-argument constructor defaults both.
     */
    public TapsiCardView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Caches findViewById results by id. A null result is stored but searched again on each call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public TapsiCardView(Context context) {
        this(context, null, 0, 6, null);
    }

    public TapsiCardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public TapsiCardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Both elevations are cleared before compat padding is enabled. Corner-overlap prevention
        // is switched off, so no extra inset is added for the rounded corners.
        if (Build.VERSION.SDK_INT < 21) {
            setMaxCardElevation(0.0f);
            setCardElevation(0.0f);
            setUseCompatPadding(true);
            setPreventCornerOverlap(false);
        }
    }
}
