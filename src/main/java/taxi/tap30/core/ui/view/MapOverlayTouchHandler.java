/*
 * A FrameLayout that reports the start and end of a touch sequence to one Boolean callback while
 * passing every event on through its normal dispatch, so children still react as usual. The
 * callback lives in a single field set by setOnTouchListener. A view lookup cache keyed by id sits
 * alongside it.
 */
package taxi.tap30.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MapOverlayTouchHandler extends FrameLayout {

    public HashMap _$_findViewCache;

    /**
     * Null means no listener, and setOnTouchListener(null) clears it.
     */
    public Function1<? super Boolean, Unit> touchListener;

    /**
     * Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0. The
     * one-argument constructor passes 6, so both are defaulted.
     */
    public MapOverlayTouchHandler(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override // android.view.ViewGroup, android.view.View
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        // The listener gets true on down and false on up, before children see the event. Other
        // actions, cancel included, produce no call.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Function1<? super Boolean, Unit> function1 = this.touchListener;
            if (function1 != null) {
                function1.invoke(true);
            }
        } else if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
            Function1<? super Boolean, Unit> function12 = this.touchListener;
            if (function12 != null) {
                function12.invoke(false);
            }
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * This overloads View.setOnTouchListener(OnTouchListener) and does not replace it; a platform
     * listener set through that method works separately.
     */
    public final void setOnTouchListener(Function1<? super Boolean, Unit> function1) {
        this.touchListener = function1;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Looks an id up once and reuses the result. A miss is stored as null, so it is searched again
     * on the next call.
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

    public MapOverlayTouchHandler(Context context) {
        this(context, null, 0, 6, null);
    }

    public MapOverlayTouchHandler(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * The context null check runs only after the FrameLayout constructor has used it.
     */
    public MapOverlayTouchHandler(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
