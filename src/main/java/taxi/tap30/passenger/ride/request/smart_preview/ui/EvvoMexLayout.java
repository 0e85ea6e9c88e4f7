/*
 * A LinearLayout that watches touches on their way to its children and calls a registered callback
 * when a drag moves above the point where it began. onInterceptTouchEvent records the y of each
 * press and compares later move events against it. It always returns the superclass result, so
 * watching does not change which view receives the gesture. The callback is set through onScrollUp
 * and may be null, in which case moves are ignored.
 */
package taxi.tap30.passenger.ride.request.smart_preview.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EvvoMexLayout extends LinearLayout {
    public Function0<Unit> onScrollUpListener;
    public float touchStartY;
    public HashMap viewCache;

    /**
     * Constructor shape for Kotlin default arguments: when the mask has the bit with value 2 set,
     * the attribute set was left out and null is used instead.
     */
    public EvvoMexLayout(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker marker) {
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    public EvvoMexLayout(Context context) {
        // Passes mask 2, so the attribute set falls back to null.
        this(context, null, 2, null);
    }

    public EvvoMexLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        Function0 function0;
        switch (motionEvent.getAction()) {
            case 0:
                // Action 0 is ACTION_DOWN: the press position becomes the reference for every
                // later move in this gesture.
                this.touchStartY = motionEvent.getY();
                break;
            // Action 2 is ACTION_MOVE. Y grows downward, so with a start at 500 a move at 480
            // fires the callback. It fires on every such move event, not once per gesture.
            case 2:
                // A move above the touch start point means the user scrolls up.
                if (motionEvent.getY() < this.touchStartY && this.onScrollUpListener != null) {
                    function0 = this.onScrollUpListener;
                    function0.invoke();
                    break;
                }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        return super.onTouchEvent(motionEvent);
    }

    /**
     * Replaces any earlier callback; passing null stops the notifications.
     */
    public final void onScrollUp(Function0<Unit> function0) {
        this.onScrollUpListener = function0;
    }

    /**
     * Searches this layout's own hierarchy, so unlike the fragment versions it needs no root view.
     * Misses are cached as null and searched again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
