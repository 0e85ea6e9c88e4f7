/*
 * A bottom sheet behavior that can freeze the sheet. With locked set, setState calls are dropped.
 * With locked set and swipeEnabled cleared, every touch and nested-scroll hook also declines
 * before BottomSheetBehavior sees it. Both flags are read on each call, so changing them takes
 * effect from the next event with no other call needed.
 */
package taxi.tap30.core.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class ExtendedBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * When true, setState is ignored, but gestures are blocked only if swipeEnabled is also false.
     */
    public boolean locked;

    /**
     * Defaults to true, so a locked sheet still follows drags until this is cleared. With locked
     * false everything passes; with locked true and this true, gestures pass but setState does
     * not; with locked true and this false, both are blocked.
     */
    public boolean swipeEnabled = true;

    public ExtendedBottomSheetBehavior() {
        super();
    }

    /**
     * Used when the behavior is inflated from layout attributes. A null attrs throws here, after
     * the superclass constructor has already run.
     */
    public ExtendedBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    public final boolean getSwipeEnabled() {
        return this.swipeEnabled;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(event, "event");
        // Returning false keeps the CoordinatorLayout from intercepting, so touches go to the
        // sheet's children instead of dragging it.
        return (!this.locked || this.swipeEnabled) && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX,
            float velocityY) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(target, "target");
        // Returning false leaves the fling to the scrolling child, so a fling does not move the
        // sheet.
        return (!this.locked || this.swipeEnabled) && super
                .onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy,
            int[] consumed, int type) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(consumed, "consumed");
        // When blocked, consumed is left untouched, so the nested scrolling child keeps the whole
        // dy.
        if (!this.locked || this.swipeEnabled) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
            View target, int axes, int type) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(directTargetChild, "directTargetChild");
        Intrinsics.checkNotNullParameter(target, "target");
        // Declining here means the CoordinatorLayout does not route the rest of this nested scroll
        // to the behavior.
        return (!this.locked || this.swipeEnabled) && super
                .onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int type) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "coordinatorLayout");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(target, "target");
        // If a gesture starts while unblocked and the sheet is locked before it stops, the
        // superclass never gets this end-of-scroll call.
        if (!this.locked || this.swipeEnabled) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type);
        }
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(event, "event");
        return (!this.locked || this.swipeEnabled) && super.onTouchEvent(parent, child, event);
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public void setState(int i) {
        // Only locked matters here; swipeEnabled does not let programmatic changes through. For
        // example, setState(STATE_EXPANDED) on a locked sheet does nothing and reports nothing.
        if (!this.locked) {
            super.setState(i);
        }
    }

    public final void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }
}
