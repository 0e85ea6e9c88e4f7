/*
 * Constraint layout that fills a rounded speech-bubble shape behind its children, with a
 * triangular arrow pointing toward an anchor view. On each draw, once an anchor is set, it
 * compares the anchor's window-space centre with its own window bounds to pick the edge for the
 * arrow. It then turns that centre into a local offset along the edge and clamps it so the arrow
 * base stays clear of the corners. Finally it traces one Path clockwise around the rectangle and
 * fills it. The rect, path and point arrays are reused on every draw, so all of this runs on the
 * UI thread.
 */
package taxi.tap30.core.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewGroupKt;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import resources.Colors;
import app.ui.helpers.BubbleViewSwitchMapping;
import app.ui.helpers.ViewExtensionsKt;

public final class BubbleView extends ConstraintLayout {
    public final Paint paint;
    public final RectF rect;
    /**
     * Widens the arrow base by this amount on each side: the base spans arrowSize + 2 *
     * arrowMargin, which is just arrowSize with the margin of 0 set in the constructor.
     */
    public final float arrowMargin;
    public final float arrowSize;
    public final float cornerRadius;
    /**
     * Closest the arrow tip may come to either end of its edge: cornerRadius plus half the base, 5
     * + 5 + 0 = 10 with the constructor's getDp arguments, so the base never overlaps a corner
     * arc.
     */
    public final float edgeInset;
    /**
     * Filled in onDraw with this bubble's own top-left window position, not the anchor's.
     */
    public final int[] anchorLocation;
    public final Path path;
    /**
     * Reused output buffers: getRightPoint and getBottomPoint return the same array instance on
     * every call.
     */
    public final float[] rightPoint;
    public final float[] bottomPoint;
    public int[] anchorCenter;
    public View anchorView;
    public HashMap cache;

    public final Paint getPaint() {
        return this.paint;
    }

    /**
     * Each corner helper appends a quarter arc of an oval inscribed in a cornerRadius-sided
     * square, so the visible radius is cornerRadius / 2. It then draws a straight line to where
     * the next corner clockwise begins: top-left to top-right, to bottom-right, to bottom-left,
     * and back. arcTo joins the current point to the arc's start with a straight segment.
     */
    public final void drawBottomRightCorner() {
        this.rect.set((float) this.getWidth() - this.cornerRadius, (float) this.getHeight() - this.cornerRadius, (float) this.getWidth(), (float) this.getHeight());
        this.path.arcTo(this.rect, 0.0F, 90.0F);
        this.path.lineTo(0.0F + this.cornerRadius, (float) this.getHeight());
    }

    public final void drawBottomLeftCorner() {
        this.rect.setEmpty();
        this.rect.set(0.0F, (float) this.getHeight() - this.cornerRadius, this.cornerRadius, (float) this.getHeight());
        this.path.arcTo(this.rect, 90.0F, 90.0F);
        this.rect.setEmpty();
        this.path.lineTo(0.0F, this.cornerRadius);
    }

    public final void drawTopRightCorner() {
        this.rect.set((float) this.getWidth() - this.cornerRadius, 0.0F, (float) this.getWidth(), this.cornerRadius);
        this.path.arcTo(this.rect, 270.0F, 90.0F);
        this.rect.setEmpty();
        this.path.lineTo((float) this.getWidth(), (float) this.getHeight() - this.cornerRadius);
    }

    public final void drawTopLeftCorner() {
        this.rect.setEmpty();
        this.rect.set(0.0F, 0.0F, this.cornerRadius, this.cornerRadius);
        this.path.arcTo(this.rect, 180.0F, 90.0F);
        this.rect.setEmpty();
        this.path.lineTo((float) this.getWidth() - this.cornerRadius, 0.0F);
    }

    /**
     * Uses measured size, so the centre is meaningful only after that view has been measured; the
     * result is in window coordinates.
     */
    public final int[] getViewCenter(View $this$getViewCenter) {
        int[] location = new int[]{0, 0};
        $this$getViewCenter.getLocationInWindow(location);
        return new int[]{location[0] + $this$getViewCenter.getMeasuredWidth() / 2, location[1] + $this$getViewCenter.getMeasuredHeight() / 2};
    }


    /**
     * Tip for a vertical edge: x is width + arrowSize, and y is the offset clamped to [edgeInset,
     * height - edgeInset]. Example with height 100 and edgeInset 10: an offset y of 4 gives 10,
     * 130 gives 90, and 50 stays 50.
     */
    public final float[] getRightPoint(float[] anchorOffset) {
        float top = this.edgeInset;
        float bottom = (float) this.getHeight() - this.edgeInset;
        if (anchorOffset[1] >= top && anchorOffset[1] <= bottom) {
            this.rightPoint[0] = (float) this.getWidth() + this.arrowSize;
            this.rightPoint[1] = anchorOffset[1];
        } else if (anchorOffset[1] <= this.edgeInset) {
            this.rightPoint[0] = (float) this.getWidth() + this.arrowSize;
            this.rightPoint[1] = this.edgeInset;
        } else {
            this.rightPoint[0] = (float) this.getWidth() + this.arrowSize;
            this.rightPoint[1] = (float) this.getHeight() - this.edgeInset;
        }
        return this.rightPoint;
    }

    /**
     * The same clamping along the horizontal axis, limiting x to [edgeInset, width - edgeInset]; y
     * is height + arrowSize, which the top-edge case in onDraw ignores.
     */
    public final float[] getBottomPoint(float[] anchorOffset) {
        float start = this.edgeInset;
        float end = (float) this.getWidth() - this.edgeInset;
        if (anchorOffset[0] >= start && anchorOffset[0] <= end) {
            this.bottomPoint[0] = anchorOffset[0];
            this.bottomPoint[1] = (float) this.getHeight() + this.arrowSize;
        } else if (anchorOffset[0] <= this.edgeInset) {
            this.bottomPoint[0] = this.edgeInset;
            this.bottomPoint[1] = (float) this.getHeight() + this.arrowSize;
        } else {
            this.bottomPoint[0] = (float) this.getWidth() - this.edgeInset;
            this.bottomPoint[1] = (float) this.getHeight() + this.arrowSize;
        }
        return this.bottomPoint;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // The path is painted here, before the layout draws its children, so the bubble sits
        // beneath them; nothing custom is drawn until setAnchorView is called.
        if (this.anchorView != null) {
            canvas.save();
            View anchor = this.anchorView;
            if (anchor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("anchorView");
            }

            // Both positions are in window coordinates, so their difference is the anchor centre
            // relative to this view's top-left.
            this.anchorCenter = this.getViewCenter(anchor);
            this.getLocationInWindow(this.anchorLocation);
            BubbleView.Side side = this.getSide(this.anchorLocation, this.anchorCenter);
            float[] offset = this.getArrowOffset(side, this.anchorLocation, this.anchorCenter);
            this.rect.set(0.0F, 0.0F, (float) this.getWidth(), (float) this.getHeight());
            this.path.reset();
            // Each case starts at the arrow tip, draws half the base onto the chosen edge, walks
            // the corners clockwise from there and ends on the other half of the base; the two
            // cases without close() are still closed implicitly because the paint style is FILL.
            switch (BubbleViewSwitchMapping.$EnumSwitchMapping$0[side.ordinal()]) {
                case 1: {
                    // Only the clamped y is used here; the tip x is fixed at -arrowSize, left of
                    // the left edge.
                    float[] point = this.getRightPoint(offset);
                    // The tip lies outside this view's bounds, so the arrow shows only where the
                    // parent does not clip its children.
                    this.path.moveTo(-this.arrowSize, point[1]);
                    this.path.lineTo(0.0F, point[1] - this.arrowSize / (float) 2 - this.arrowMargin);
                    this.path.lineTo(0.0F, this.cornerRadius);
                    this.drawTopLeftCorner();
                    this.drawTopRightCorner();
                    this.drawBottomRightCorner();
                    this.rect.setEmpty();
                    this.rect.set(0.0F, (float) this.getHeight() - this.cornerRadius, this.cornerRadius, (float) this.getHeight());
                    this.path.arcTo(this.rect, 90.0F, 90.0F);
                    this.path.lineTo(0.0F, point[1] + this.arrowSize / (float) 2 + this.arrowMargin);
                    break;
                }
                case 2: {
                    // Here the whole clamped point is the tip, arrowSize beyond the right edge.
                    float[] point = this.getRightPoint(offset);
                    this.path.moveTo(point[0], point[1]);
                    this.path.lineTo((float) this.getWidth(), point[1] + this.arrowSize / (float) 2 + this.arrowMargin);
                    this.path.lineTo((float) this.getWidth(), (float) this.getHeight() - this.cornerRadius);
                    this.drawBottomRightCorner();
                    this.drawBottomLeftCorner();
                    this.drawTopLeftCorner();
                    this.rect.set((float) this.getWidth() - this.cornerRadius, 0.0F, (float) this.getWidth(), this.cornerRadius);
                    this.path.arcTo(this.rect, 270.0F, 90.0F);
                    this.rect.setEmpty();
                    this.path.lineTo((float) this.getWidth(), point[1] - this.arrowSize / (float) 2 - this.arrowMargin);
                    break;
                }
                case 3: {
                    // The tip sits arrowSize above the top edge at the clamped x.
                    float[] point = this.getBottomPoint(offset);
                    this.path.moveTo(point[0], -this.arrowSize);
                    this.path.lineTo(point[0] + this.arrowSize / (float) 2 + this.arrowMargin, 0.0F);
                    this.path.lineTo((float) this.getWidth() - this.cornerRadius, 0.0F);
                    this.drawTopRightCorner();
                    this.drawBottomRightCorner();
                    this.drawBottomLeftCorner();
                    this.rect.set(0.0F, 0.0F, this.cornerRadius, this.cornerRadius);
                    this.path.arcTo(this.rect, 180.0F, 90.0F);
                    this.rect.setEmpty();
                    this.path.lineTo(point[0] - this.arrowSize / (float) 2 - this.arrowMargin, 0.0F);
                    this.path.lineTo(point[0], -this.arrowSize);
                    this.path.close();
                    break;
                }
                case 4: {
                    float[] point = this.getBottomPoint(offset);
                    // The tip sits arrowSize below the bottom edge at the clamped x.
                    this.path.moveTo(point[0], (float) this.getHeight() + this.arrowSize);
                    this.path.lineTo(point[0] - this.arrowSize / (float) 2 - this.arrowMargin, (float) this.getHeight());
                    this.drawBottomLeftCorner();
                    this.drawTopLeftCorner();
                    this.drawTopRightCorner();
                    this.rect.set((float) this.getWidth() - this.cornerRadius, (float) this.getHeight() - this.cornerRadius, (float) this.getWidth(), (float) this.getHeight());
                    this.path.arcTo(this.rect, 0.0F, 90.0F);
                    this.rect.setEmpty();
                    this.path.lineTo(point[0] + this.arrowSize / (float) 2 + this.arrowMargin, (float) this.getHeight());
                    this.path.close();
                    break;
                }
                default:
                    break;
            }

            canvas.drawPath(this.path, this.paint);
            canvas.restore();
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = this.getChildCount();

        // Only the first child is measured with its margins
        if (childCount > 0) {
            // super has already measured every child; this second pass for the first child, with
            // zero used width and height, replaces that child's result, while this view's own
            // measured size from super stays as it is.
            this.measureChildWithMargins(ViewGroupKt.getChildren(this).iterator().next(), widthMeasureSpec, 0, heightMeasureSpec, 0);
        }

    }

    /**
     * The offset is in local coordinates: for a vertical edge, x is 0 or the measured width and y
     * is the anchor centre's distance from the top; for a horizontal edge, y is 0 or the measured
     * height and x is the distance from the left. Example: bubble at window x 100 and anchor
     * centre at x 160 give x 60. An unmatched case leaves {0, 0}.
     */
    public final float[] getArrowOffset(BubbleView.Side side, int[] location, int[] anchorCenter) {
        float[] offset = new float[]{0.0F, 0.0F};
        switch (BubbleViewSwitchMapping.$EnumSwitchMapping$1[side.ordinal()]) {
            case 1:
                offset[0] = 0.0F;
                offset[1] = (float) (anchorCenter[1] - location[1]);
                break;
            case 2:
                offset[0] = (float) this.getMeasuredWidth();
                offset[1] = (float) (anchorCenter[1] - location[1]);
                break;
            case 3:
                offset[0] = (float) (anchorCenter[0] - location[0]);
                offset[1] = 0.0F;
                break;
            case 4:
                offset[0] = (float) (anchorCenter[0] - location[0]);
                offset[1] = (float) this.getMeasuredHeight();
                break;
            default:
                break;
        }

        return offset;
    }

    /**
     * If the anchor centre's x is not strictly inside the bubble's horizontal span (the product is
     * zero or positive), the arrow goes on a vertical edge: RIGHT when the centre is farther from
     * the left edge than from the right, else LEFT. Otherwise the vertical distances choose BOTTOM
     * or TOP the same way. Example: span 100..300 and centre x 350 give 250 versus 50, so RIGHT;
     * centre x 200 with y 50 above a bubble at 400..500 gives 350 versus 450, so TOP.
     */
    public final Side getSide(int[] location, int[] anchorCenter) {
        float left = (float) location[0];
        float top = (float) location[1];
        float right = (float) location[0] + (float) this.getMeasuredWidth();
        float bottom = (float) location[1] + (float) this.getMeasuredHeight();
        float fromLeft = (float) anchorCenter[0] - left;
        float fromRight = (float) anchorCenter[0] - right;
        float fromTop = (float) anchorCenter[1] - top;
        float fromBottom = (float) anchorCenter[1] - bottom;
        if (fromLeft * fromRight >= (float) 0) {
            return Math.abs(fromLeft) - Math.abs(fromRight) > (float) 0 ? Side.RIGHT : Side.LEFT;
        } else {
            return Math.abs(fromTop) - Math.abs(fromBottom) > (float) 0 ? Side.BOTTOM : Side.TOP;
        }
    }

    public final void setAnchorView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.anchorView = view;
        // Schedules a redraw; the arrow is re-aimed only when this view draws, not when the anchor
        // alone moves.
        this.invalidate();
    }

    public BubbleView(Context context) {
        // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr 0.
        this(context, null, 0, 6, null);
    }

    public BubbleView(Context context, AttributeSet attributeSet) {
        // Mask 4 keeps attrs and forces defStyleAttr to 0.
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Caches findViewById results by id; a cached null reads as a miss and is searched again.
     */
    public View _$_findCachedViewById(int id) {
        if (this.cache == null) {
            this.cache = new HashMap();
        }

        View view = (View) this.cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.cache.put(id, view);
        }

        return view;
    }

    public void _$_clearFindViewByIdCache() {

        if (cache != null) {
            cache.clear();
        }
    }

    public enum Side {
        LEFT,
        RIGHT,
        TOP,
        BOTTOM
    }

    public BubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint $this$apply = new Paint();
        $this$apply.setColor(ContextCompat.getColor(context, Colors.bubble_view_color));
        $this$apply.setStyle(Paint.Style.FILL);
        // Anti-aliasing smooths the arcs and arrow edges.
        $this$apply.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.paint = $this$apply;
        // ViewGroups skip onDraw by default, so without this call the bubble would never be
        // painted.
        this.setWillNotDraw(false);
        this.rect = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
        this.arrowMargin = ViewExtensionsKt.getDp(0);
        this.anchorLocation = new int[]{0, 0};
        this.anchorCenter = new int[]{0, 0};
        this.path = new Path();
        this.arrowSize = ViewExtensionsKt.getDp(10);
        this.cornerRadius = ViewExtensionsKt.getDp(5);
        // Computed after arrowSize and cornerRadius are set, because it depends on both.
        this.edgeInset = this.cornerRadius + (this.arrowSize / (float) 2 + this.arrowMargin);
        this.rightPoint = new float[]{0.0F, 0.0F};
        this.bottomPoint = new float[]{0.0F, 0.0F};
    }

    // Applies the default attributes and style selected by the mask bits
    public BubbleView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
