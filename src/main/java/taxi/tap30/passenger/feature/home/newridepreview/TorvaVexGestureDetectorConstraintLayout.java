/*
 * A ConstraintLayout that passes each intercepted touch to a GestureDetector built from a
 * SwipeGestureListener. When the detector reports the event as handled, the layout takes the
 * gesture away from its children. setDetector must be called before the first touch reaches the
 * layout.
 */
package taxi.tap30.passenger.feature.home.newridepreview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.torvavex.SwipeGestureListener;

public final class TorvaVexGestureDetectorConstraintLayout extends ConstraintLayout {
    public HashMap _$_findViewCache;
    /**
     * Null until setDetector runs.
     */
    public GestureDetector detector;

    public TorvaVexGestureDetectorConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        GestureDetector gestureDetector = this.detector;
        if (gestureDetector == null) {
            // Throws UninitializedPropertyAccessException, naming "detector", when no listener has
            // been set.
            Intrinsics.throwUninitializedPropertyAccessException("detector");
        }
        // Returning true intercepts the gesture: children receive ACTION_CANCEL and later events
        // go to this layout's onTouchEvent.
        return gestureDetector.onTouchEvent(motionEvent);
    }

    public final void setDetector(SwipeGestureListener detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        // Each call replaces the detector, and any gesture the previous one was tracking is
        // dropped.
        this.detector = new GestureDetector(getContext(), detector);
    }

    public TorvaVexGestureDetectorConstraintLayout(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask marks the attribute set as not supplied. For example, a mask of 2
        // passes null, and 0 passes the given attributeSet.
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            // Searches only this layout's own subtree. A miss is stored as null and retried on the
            // next call.
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }
}
