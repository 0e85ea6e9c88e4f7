/*
 * Snaps a RecyclerView carousel so that the child nearest the center of the layout area ends up
 * centered. attachToRecyclerView stores the view and registers scrollListener. When scrolling
 * comes to rest, the listener calls findSnapView, then calculateDistanceToFinalSnap, and
 * smooth-scrolls by the result. scrollTo uses the same distance math to center a given adapter
 * position. OrientationHelpers are created lazily and cached per layout manager, and identity with
 * the cached horizontal helper decides which axis (x/width or y/height) the measuring code reads.
 */
package passenger.torvavex.decoration;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import kotlin.jvm.internal.Intrinsics;

public final class RideCarouselSnapHelper extends SnapHelper {

    /**
     * Set by attachToRecyclerView; while it is null, scrollTo does nothing.
     */
    public RecyclerView recyclerView;

    /**
     * Cached by getVerticalHelper and replaced when the layout manager changes.
     */
    public OrientationHelper verticalHelper;

    /**
     * Cached by getHorizontalHelper; distanceToCenter and findCenterView compare against this
     * exact instance to choose the horizontal axis.
     */
    public OrientationHelper horizontalHelper;

    /**
     * Starts false, so an idle event not preceded by a non-idle state is ignored; any non-idle
     * state arms it, and a handled idle event disarms it.
     */
    public boolean shouldSnap;

    // Snaps to the closest item once scrolling comes to rest.
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            View snapView;
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            super.onScrollStateChanged(recyclerView, newState);
            // State 0 is RecyclerView.SCROLL_STATE_IDLE; dragging or settling only arms the snap.
            if (newState != 0 || !RideCarouselSnapHelper.this.shouldSnap) {
                RideCarouselSnapHelper.this.shouldSnap = true;
                return;
            }
            // With no layout manager or no visible child, nothing scrolls, but the flag is still
            // cleared below.
            if (recyclerView.getLayoutManager() != null && (snapView = RideCarouselSnapHelper.this.findSnapView(recyclerView.getLayoutManager())) != null) {
                RideCarouselSnapHelper rideCarouselSnapHelper = RideCarouselSnapHelper.this;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                Intrinsics.checkNotNull(layoutManager);
                Intrinsics.checkNotNullExpressionValue(layoutManager, "recyclerView.layoutManager!!");
                int[] distance = rideCarouselSnapHelper.calculateDistanceToFinalSnap(layoutManager, snapView);
                if (distance != null) {
                    recyclerView.smoothScrollBy(distance[0], distance[1]);
                }
            }
            // Clearing the flag keeps a repeated idle event without new movement from snapping
            // again.
            RideCarouselSnapHelper.this.shouldSnap = false;
        }
    };

    // Offset from the center of the view to the center of the layout area.
    private final int distanceToCenter(RecyclerView.LayoutManager layoutManager, View view, OrientationHelper helper) {
        float start;
        int width;
        // The axis is chosen by identity with the cached horizontal helper, so the helper passed
        // in must come from getHorizontalHelper or getVerticalHelper.
        if (Intrinsics.areEqual(helper, this.horizontalHelper)) {
            start = view.getX();
            width = view.getWidth() / 2;
        } else {
            start = view.getY();
            width = view.getHeight() / 2;
        }
        // Example: clipToPadding with start padding 16 and total space 300 gives a center of 166;
        // a child at x 200 with width 100 has its center at 250, so the result is +84, and
        // scrolling by 84 centers it.
        return ((int) (start + width)) - (layoutManager.getClipToPadding() ? helper.getStartAfterPadding() + (helper.getTotalSpace() / 2) : helper.getEnd() / 2);
    }

    private final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = this.horizontalHelper;
        // The helper is created on first use and rebuilt only when the layout manager it wraps
        // differs from the one given.
        if (helper == null) {
            this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        } else {
            Intrinsics.checkNotNull(helper);
            if (helper.getLayoutManager() != layoutManager) {
                this.horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }
        }
        OrientationHelper currentHelper = this.horizontalHelper;
        Intrinsics.checkNotNull(currentHelper);
        return currentHelper;
    }

    private final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = this.verticalHelper;
        // Same caching rule as getHorizontalHelper, for the vertical axis.
        if (helper == null) {
            this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        } else {
            Intrinsics.checkNotNull(helper);
            if (helper.getLayoutManager() != layoutManager) {
                this.verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
            }
        }
        OrientationHelper currentHelper = this.verticalHelper;
        Intrinsics.checkNotNull(currentHelper);
        return currentHelper;
    }

    /**
     * Does not call the superclass version, so snapping comes only from scrollListener and
     * scrollTo.
     */
    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(this.scrollListener);
        }
    }

    /**
     * Returns {dx, dy}, with 0 on any axis the layout manager cannot scroll.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        int[] iArr = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            iArr[0] = distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager));
        } else {
            iArr[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            iArr[1] = distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager));
        } else {
            iArr[1] = 0;
        }
        return iArr;
    }

    /**
     * When both axes can scroll, the vertical axis is checked first; with neither, no view is
     * returned.
     */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager == null) {
            return null;
        }
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    // Returns the child whose center lies closest to the center of the layout area.
    private final View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        float start;
        int width;
        int childCount = layoutManager.getChildCount();
        View view = null;
        if (childCount == 0) {
            return null;
        }
        // Same center formula as distanceToCenter, so the chosen child and the distance later
        // computed for it agree.
        int center = layoutManager.getClipToPadding() ? helper.getStartAfterPadding() + (helper.getTotalSpace() / 2) : helper.getEnd() / 2;
        int closestDistance = Integer.MAX_VALUE;
        int i = 0;
        while (i < childCount) {
            View childAt = layoutManager.getChildAt(i);
            if (Intrinsics.areEqual(helper, this.horizontalHelper)) {
                Intrinsics.checkNotNull(childAt);
                start = childAt.getX();
                width = childAt.getWidth();
            } else {
                Intrinsics.checkNotNull(childAt);
                start = childAt.getY();
                width = childAt.getHeight();
            }
            // Half the size is taken with integer division before being added to the float
            // position, then the sum is truncated.
            int childCenter = (int) (start + (width / 2));
            int distance = Math.abs(childCenter - center);
            // The comparison is strict, so on a tie the child with the lower index wins. Example:
            // with the center at 166 and child centers 150 and 182, both are 16 away and the first
            // child is kept.
            if (distance < closestDistance) {
                view = childAt;
                closestDistance = distance;
            }
            i++;
        }
        return view;
    }

    /**
     * If the position has no laid-out view holder, it is only brought into view (smoothly or at
     * once) without centering; otherwise it is centered by the snap distance.
     */
    public final void scrollTo(int index, boolean animate) {
        RecyclerView attachedView = this.recyclerView;
        RecyclerView.LayoutManager layoutManager = attachedView != null ? attachedView.getLayoutManager() : null;
        if (layoutManager == null) {
            return;
        }
        RecyclerView target = this.recyclerView;
        Intrinsics.checkNotNull(target);
        RecyclerView.ViewHolder viewHolder = target.findViewHolderForAdapterPosition(index);
        if (viewHolder == null) {
            if (animate) {
                RecyclerView scrollTarget = this.recyclerView;
                Intrinsics.checkNotNull(scrollTarget);
                scrollTarget.smoothScrollToPosition(index);
                return;
            } else {
                RecyclerView scrollTarget = this.recyclerView;
                Intrinsics.checkNotNull(scrollTarget);
                scrollTarget.scrollToPosition(index);
                return;
            }
        }
        RecyclerView snapTarget = this.recyclerView;
        Intrinsics.checkNotNull(snapTarget);
        RecyclerView.LayoutManager targetLayoutManager = snapTarget.getLayoutManager();
        Intrinsics.checkNotNull(targetLayoutManager);
        Intrinsics.checkNotNullExpressionValue(targetLayoutManager, "recyclerView!!.layoutManager!!");
        View view = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "viewHolder.itemView");
        int[] distance = calculateDistanceToFinalSnap(targetLayoutManager, view);
        if (animate) {
            RecyclerView scrollTarget = this.recyclerView;
            Intrinsics.checkNotNull(scrollTarget);
            Intrinsics.checkNotNull(distance);
            scrollTarget.smoothScrollBy(distance[0], distance[1]);
            return;
        }
        RecyclerView scrollTarget = this.recyclerView;
        Intrinsics.checkNotNull(scrollTarget);
        Intrinsics.checkNotNull(distance);
        scrollTarget.scrollBy(distance[0], distance[1]);
    }
}
