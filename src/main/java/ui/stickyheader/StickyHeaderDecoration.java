/*
 * An item decoration that draws a sticky header over the top of a RecyclerView. On each draw, the
 * header is inflated fresh for the first visible item and bound through the callbacks. Then it is
 * measured, which sets headerHeight. If a later header has reached the bottom of the current one,
 * the current header is drawn pushed up by that header. Otherwise it is drawn at the top.
 */
package ui.stickyheader;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    /**
     * Supplies the header positions, layouts and data binding.
     */
    public final StickyHeaderCallbacks handler;

    /**
     * Measured height of the header most recently laid out. findStickyChild reads it, so
     * measureAndLayout must run first.
     */
    public int headerHeight;

    public StickyHeaderDecoration(StickyHeaderCallbacks handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        this.handler = handler;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        View firstChild;
        int headerPosition;
        View header;
        View nextHeader;
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onDrawOver(c, parent, state);
        firstChild = parent.getChildAt(0);
        // Nothing is drawn when the list has no children or the top child has no adapter position.
        if (firstChild == null) {
            return;
        }
        int topChildPosition = parent.getChildAdapterPosition(firstChild);
        if (topChildPosition == RecyclerView.NO_POSITION) {
            return;
        }
        headerPosition = handler.getHeaderPositionForItem(topChildPosition);
        // The header view is inflated and bound on every draw pass, not cached.
        header = createHeaderView(headerPosition, parent);
        measureAndLayout(parent, header);
        // The search uses the header's laid-out bottom, so it must come after measureAndLayout.
        nextHeader = findStickyChild(parent, header.getBottom(), headerPosition);
        if (nextHeader != null && handler.isHeader(parent.getChildAdapterPosition(nextHeader))) {
            drawPushedHeader(c, header, nextHeader);
        } else {
            drawHeader(c, header);
        }
    }

    // Returns the child that spans the given y coordinate, or null if there is none.
    public final View findStickyChild(RecyclerView parent, int endEdge, int headerPosition) {
        // The search returns the first child where the adjusted bottom is below endEdge and the
        // top is at or above it.
        int childCount = parent.getChildCount();
        for (int index = 0; index < childCount; index++) {
            final View child = parent.getChildAt(index);
            boolean isCurrentHeader = parent.getChildAdapterPosition(child) == headerPosition;
            int additionalOffset = 0;
            // A header other than the current one has its bottom shifted by how much the sticky
            // header is taller than it.
            if (!isCurrentHeader && handler.isHeader(parent.getChildAdapterPosition(child))) {
                Intrinsics.checkNotNullExpressionValue(child, "child");
                additionalOffset = headerHeight - child.getHeight();
            }
            Intrinsics.checkNotNullExpressionValue(child, "child");
            // For example, with headerHeight 60 and endEdge 60, take a header child with top 40
            // and height 50 (bottom 90). The offset is 10, so childStart is 100. That is greater
            // than 60, and the top of 40 is at most 60, so this child is returned.
            int childStart = child.getTop() > 0 ? child.getBottom() + additionalOffset : child.getBottom();
            if (childStart > endEdge && child.getTop() <= endEdge) {
                return child;
            }
        }
        return null;
    }

    public final View createHeaderView(int headerPosition, RecyclerView parent) {
        int headerLayout = handler.getHeaderLayout(headerPosition);
        // Inflating with the parent but without attaching gives the header layout params, which
        // measureAndLayout reads.
        View header = LayoutInflater.from(parent.getContext()).inflate(headerLayout, parent, false);
        Intrinsics.checkNotNullExpressionValue(header, "header");
        handler.bindHeaderData(header, headerPosition);
        return header;
    }

    public final void drawPushedHeader(Canvas c, View header, View nextChild) {
        c.save();
        // The header's bottom is placed at the next header's top. With a top of 40 and a height of
        // 60, the header is drawn at y = -20.
        c.translate(0.0f, nextChild.getTop() - header.getHeight());
        header.draw(c);
        c.restore();
    }

    public final void drawHeader(Canvas c, View header) {
        c.save();
        // A zero translation, so the header is drawn at the top of the list.
        c.translate(0.0f, 0.0f);
        header.draw(c);
        c.restore();
    }

    public final void measureAndLayout(ViewGroup parent, View header) {
        int widthExact = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightUnspecified = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        int pad = parent.getPaddingLeft() + parent.getPaddingRight();
        // The width is exactly the parent's width minus its horizontal padding, adjusted by the
        // header's own layout width.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthExact, pad, header.getLayoutParams().width);

        pad = parent.getPaddingTop() + parent.getPaddingBottom();
        int childHeight = header.getLayoutParams().height;
        // The height is unspecified, so the header takes its natural height within its layout
        // params.
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightUnspecified, pad, childHeight);
        header.measure(childWidthSpec, childHeightSpec);
        headerHeight = header.getMeasuredHeight();
        // The header is laid out at the origin. Drawing positions it later by translating the
        // canvas.
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }
}
