/*
 * Draws a filled speech-bubble background: a rounded rectangle with a triangular arrow on one edge
 * that points at the centre of an anchor view. On each draw, onDraw reads the anchor's window
 * centre and this view's window location, getArrowSide picks the edge facing the anchor,
 * getArrowOffset converts the centre into local coordinates, and a clamp method keeps the arrow
 * clear of the corners. The outline is then built clockwise into the shared path, with the corner
 * helpers appending arcs and edges, and filled with paint. Nothing is drawn until setAnchorView
 * supplies an anchor.
 */
package taxi.tap30.core.ui.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import java.util.HashMap;

import resources.Colors;
import app.ui.helpers.ViewExtensionsKt;

/**
 * A simple implementation of Bubble view.
 */
public final class BubbleView extends ConstraintLayout {
    /**
     * Add right bottom corner
     */
    public final void addBottomRightCorner() {
        // Appends the bottom-right arc (0 to 90 degrees, clockwise on screen), then runs the
        // bottom edge left to (cornerRadius, height). arcTo joins the current point to the arc's
        // start with a straight line, so the previous edge need not end exactly there. Like the
        // other corner helpers, it writes to the shared rect and path, so it only makes sense
        // while onDraw is building an outline.
        rect.set(getWidth() - cornerRadius, getHeight() - cornerRadius, getWidth(), getHeight());
        path.arcTo(rect, 0, 90);
        path.lineTo(0 + cornerRadius, getHeight());
    }

    /**
     * Add left bottom corner
     */
    public final void addBottomLeftCorner() {
        // Appends the bottom-left arc (90 to 180 degrees), then the left edge upward to (0,
        // cornerRadius).
        rect.setEmpty();
        rect.set(0, getHeight() - cornerRadius, cornerRadius, getHeight());
        path.arcTo(rect, 90, 90);
        rect.setEmpty();
        path.lineTo(0, cornerRadius);
    }

    /**
     * Add right top corner
     */
    public final void addTopRightCorner() {
        // The arc from 270 to 360 degrees turns from the top edge onto the right edge, then the
        // path runs down to (width, height - cornerRadius).
        rect.set(getWidth() - cornerRadius, 0, getWidth(), cornerRadius);
        path.arcTo(rect, 270, 90);
        rect.setEmpty();
        path.lineTo(getWidth(), getHeight() - cornerRadius);
    }

    /**
     * Add left top corner
     */
    public final void addTopLeftCorner() {
        // The arc from 180 to 270 degrees turns from the left edge onto the top edge, then the
        // path runs right to (width - cornerRadius, 0).
        rect.setEmpty();
        rect.set(0, 0, cornerRadius, cornerRadius);
        path.arcTo(rect, 180, 90);
        rect.setEmpty();
        path.lineTo(getWidth() - cornerRadius, 0);
    }

    /**
     * Find view center.
     *
     * @param view target view
     * @return center point
     */
    public final int[] getViewCenter(View view) {
        // The window position plus half the measured size, with integer division truncating odd
        // sizes: a 41 px wide view at x 100 gives 120. A new array is returned on each call.
        int[] centerWindow = new int[2];
        view.getLocationInWindow(centerWindow);
        return new int[]{centerWindow[0] + (view.getMeasuredWidth() / 2),
                centerWindow[1] + (view.getMeasuredHeight() / 2)};
    }

    /**
     * Edge of the bubble that carries the arrow.
     */
    public enum Side {
        LEFT, RIGHT, TOP, BOTTOM
    }

    /**
     * Last value passed to setColor, kept for getColor; paint holds the same value for drawing.
     */
    private int color;

    // pre allocate objects
    public final RectF rect = new RectF(0, 0, 0, 0);
    public final Paint paint = new Paint();
    public final int margin = ViewExtensionsKt.getDp(0);
    /**
     * Filled in place with this view's window position on each draw.
     */
    public final int[] location = new int[2];
    public int[] anchorCenter = new int[2];

    public final Path path = new Path();

    public final float arrowSize = ViewExtensionsKt.getDp(10);
    public final float cornerRadius = ViewExtensionsKt.getDp(10);
    /**
     * Closest distance to a corner at which the arrow's centre may sit: the corner radius plus
     * half the arrow base, so the base ends where the corner begins.
     */
    public final float edgeInset = cornerRadius + (arrowSize / 2 + margin);

    /**
     * Shared result arrays of the two clamp methods; each call overwrites them, so a caller must
     * use the result before the next call.
     */
    public final float[] rightPoint = new float[2];
    public final float[] bottomPoint = new float[2];

    /**
     * Clamp right target to edges of view
     *
     * @param target target
     * @return clamped target
     */
    public final float[] clampToRightEdge(float[] target) {
        // Keeps y within [edgeInset, height - edgeInset] and puts x arrowSize past the right edge.
        // If cornerRadius and arrowSize were 30 px and margin 0, edgeInset would be 45, so on a
        // 200 px tall bubble a target y of 10 becomes 45, 190 becomes 155, and 100 stays 100.
        float min = edgeInset;
        float max = getHeight() - edgeInset;

        float x = getWidth() + arrowSize;
        float y = target[1];

        if (target[1] >= min && target[1] <= max) {
            rightPoint[0] = x;
            rightPoint[1] = y;
        } else {
            if (target[1] <= edgeInset) {
                rightPoint[0] = x;
                rightPoint[1] = edgeInset;
            } else {
                rightPoint[0] = x;
                rightPoint[1] = getHeight() - edgeInset;
            }
        }

        return rightPoint;
    }

    /**
     * Clamp bottom target to edge of View
     *
     * @param target target
     * @return clamped target
     */
    public final float[] clampToBottomEdge(float[] target) {
        // The same clamp along x: x stays within [edgeInset, width - edgeInset], and y is set
        // arrowSize below the bottom edge.
        float min = edgeInset;
        float max = getWidth() - edgeInset;

        float x = target[0];
        float y = getHeight() + arrowSize;

        if (target[0] >= min && target[0] <= max) {
            bottomPoint[0] = target[0];
            bottomPoint[1] = y;
        } else {
            if (target[0] <= edgeInset) {
                bottomPoint[0] = edgeInset;
                bottomPoint[1] = y;
            } else {
                bottomPoint[0] = getWidth() - edgeInset;
                bottomPoint[1] = y;
            }
        }

        return bottomPoint;
    }

    /**
     * @see android.view.View#onDraw(Canvas)
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without an anchor, no background is drawn at all.
        if (anchorView != null) {
            canvas.save();

            anchorCenter = getViewCenter(anchorView);
            getLocationInWindow(location);

            // Side and offset come from live window positions, so the arrow follows the anchor
            // only when this view is redrawn.
            Side side = getArrowSide(location, anchorCenter);
            float[] offset = getArrowOffset(side, location, anchorCenter);

            rect.set(0, 0, getWidth(), getHeight());
            // Each case starts at the arrow tip, goes to one end of the base, around the corners
            // clockwise, and back to the other end of the base.
            path.reset();

            switch (side) {
                case LEFT: {
                    // Only the clamped y is used; the tip sits arrowSize left of the view at that
                    // height.
                    float[] clamped = clampToRightEdge(offset);

                    path.moveTo(-arrowSize, clamped[1]);
                    path.lineTo(0, (clamped[1] - (arrowSize / 2) - margin));

                    path.lineTo(0, cornerRadius);

                    addTopLeftCorner();
                    addTopRightCorner();
                    addBottomRightCorner();

                    // The bottom-left arc is added inline because addBottomLeftCorner would also
                    // draw the left edge up to the top corner, across the arrow base. The contour
                    // stays open; a FILL paint fills it as if it were closed back to the tip.
                    rect.setEmpty();
                    rect.set(0, getHeight() - cornerRadius, cornerRadius, getHeight());
                    path.arcTo(rect, 90, 90);

                    path.lineTo(0, (clamped[1] + (arrowSize / 2) + margin));
                }
                break;
                case RIGHT: {
                    float[] clamped = clampToRightEdge(offset);

                    // The tip lies arrowSize right of the view, and the outline heads down from
                    // the lower end of the base.
                    path.moveTo(clamped[0], clamped[1]);
                    path.lineTo(getWidth(), (clamped[1] + (arrowSize / 2) + margin));

                    path.lineTo(getWidth(), getHeight() - cornerRadius);

                    addBottomRightCorner();
                    addBottomLeftCorner();
                    addTopLeftCorner();

                    // The top-right arc is added inline because addTopRightCorner would continue
                    // down the whole right edge, past the arrow base.
                    rect.set(getWidth() - cornerRadius, 0, getWidth(), cornerRadius);
                    path.arcTo(rect, 270, 90);
                    rect.setEmpty();

                    path.lineTo(getWidth(), (clamped[1] - (arrowSize / 2) - margin));
                }
                break;
                case TOP: {
                    float[] clamped = clampToBottomEdge(offset);

                    path.moveTo(clamped[0], -arrowSize);
                    path.lineTo((clamped[0] + (arrowSize / 2) + margin), 0);

                    path.lineTo(getWidth() - cornerRadius, 0);

                    addTopRightCorner();
                    addBottomRightCorner();
                    addBottomLeftCorner();

                    // The top-left arc is added inline so the outline stops at the left end of the
                    // base instead of running along the full top edge.
                    rect.set(0, 0, cornerRadius, cornerRadius);
                    path.arcTo(rect, 180, 90);
                    rect.setEmpty();

                    path.lineTo((clamped[0] - (arrowSize / 2) - margin), 0);
                    path.lineTo(clamped[0], -arrowSize);

                    path.close();
                }
                break;
                case BOTTOM: {
                    float[] clamped = clampToBottomEdge(offset);

                    // The tip lies arrowSize below the view; arcTo's joining line covers the
                    // stretch of bottom edge from the base to the bottom-left arc.
                    path.moveTo(clamped[0], getHeight() + arrowSize);
                    path.lineTo((clamped[0] - (arrowSize / 2) - margin), getHeight());

                    addBottomLeftCorner();
                    addTopLeftCorner();
                    addTopRightCorner();

                    // The bottom-right arc is added inline, avoiding addBottomRightCorner's line
                    // across the whole bottom edge.
                    rect.set(getWidth() - cornerRadius, getHeight() - cornerRadius, getWidth(), getHeight());
                    path.arcTo(rect, 0, 90);
                    rect.setEmpty();

                    path.lineTo((clamped[0] + (arrowSize / 2) + margin), getHeight());
                    path.close();
                }
                break;
                default:
                    break;
            }

            canvas.drawPath(path, paint);
            canvas.restore();
        }
    }

    /**
     * @see android.view.View#onMeasure(int, int)
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first child is measured again with its margins and no space counted as used; this
        // view's own measured size stays as super set it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            measureChildWithMargins(getChildAt(0), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
    }

    /**
     * Calculate offset of arrow
     *
     * @param side     side of the arrow
     * @param location location
     * @param center   center
     * @return offset
     */
    public final float[] getArrowOffset(Side side, int[] location, int[] center) {
        // Converts the anchor centre into local coordinates along the side's axis and pins the
        // other coordinate to that edge. For LEFT, with the view at window y 500 and the centre at
        // y 540, the result is (0, 40).
        float[] offset = new float[2];
        switch (side) {
            case LEFT:
                offset[1] = center[1] - location[1];
                offset[0] = 0;
                break;
            case RIGHT:
                offset[1] = center[1] - location[1];
                offset[0] = getMeasuredWidth();
                break;
            case TOP:
                offset[0] = center[0] - location[0];
                offset[1] = 0;
                break;
            case BOTTOM:
                offset[0] = center[0] - location[0];
                offset[1] = getMeasuredHeight();
                break;
        }
        return offset;
    }

    /**
     * Find side of the arrow
     *
     * @param location location
     * @param center   center
     * @return side of the arrow
     */
    public final Side getArrowSide(int[] location, int[] center) {
        // Signed distances from the centre to each edge; a negative value means the centre lies
        // left of or above that edge.
        float fromLeft = center[0] - location[0];
        float fromRight = center[0] - (location[0] + getMeasuredWidth());
        float fromTop = center[1] - location[1];
        float fromBottom = center[1] - (location[1] + getMeasuredHeight());

        // center outside the horizontal span of this view: arrow goes on a vertical edge
        if (fromLeft * fromRight >= 0) {
            // A larger distance from the left edge means the centre is to the right. With the view
            // at x 100 and width 200, a centre at x 450 gives 350 and 150, so the result is RIGHT.
            float xDiff = Math.abs(fromLeft) - Math.abs(fromRight);
            if (xDiff > 0) return Side.RIGHT;
            else return Side.LEFT;
        } else {
            // The farther horizontal edge loses: for the view at y 500 with height 80, a centre at
            // y 300 gives 200 against 280, so the result is TOP. A centre inside the bubble picks
            // the nearer of the two.
            float yDiff = Math.abs(fromTop) - Math.abs(fromBottom);
            if (yDiff > 0) return Side.BOTTOM;
            else return Side.TOP;
        }
    }

    public BubbleView(Context context) {
        // Delegates with no attributes and style 0.
        this(context, null, 0);
    }

    public BubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Set anchor view
     *
     * @param view anchor view
     */
    public final void setAnchorView(View view) {
        // invalidate schedules onDraw so the arrow is rebuilt toward the new anchor; passing null
        // stops the background from being drawn.
        anchorView = view;
        invalidate();
    }

    /**
     * Set color of bubble
     *
     * @param color color
     */
    public final void setColor(int color) {
        // Applied straight to paint, so the next draw uses it.
        this.color = color;
        paint.setColor(color);
    }

    /**
     * Get color of bubble
     *
     * @return color of the bubble
     */
    public final int getColor() {
        return color;
    }

    public View anchorView;

    public BubbleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // setFlags replaces every flag, leaving anti-aliasing as the only one, which smooths the
        // arcs and the arrow's slanted edges.
        paint.setStyle(Paint.Style.FILL);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        // ViewGroups skip onDraw by default; this enables it so the bubble gets painted.
        setWillNotDraw(false);
        setColor(ContextCompat.getColor(context, Colors.tooltip_background));
    }

    /**
     * Maps view ids to found views; it is created lazily by _$_findCachedViewById.
     */
    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null)
            this._$_findViewCache.clear();
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A missing entry and a cached null both read as null, so an id with no view is searched
        // for again on each call.
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }
}
