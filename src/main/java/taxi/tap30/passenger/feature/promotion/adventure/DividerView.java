/*
 * A view that draws a single dashed line through its centre, either horizontally or vertically.
 * The constructor reads colour, dash sizes, stroke width and orientation from XML attributes into
 * one Paint. onDraw reuses that Paint and the stored orientation on every draw. The orientation
 * constants are static and can be written through the companion, so onDraw compares against
 * whatever values they hold at that moment.
 */
package taxi.tap30.passenger.feature.promotion.adventure;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.resource.ids.CreditViewStyleable;

public final class DividerView extends View {
    /**
     * Left at the int default of 0. The orientation attribute also falls back to this value.
     */
    public static int ORIENTATION_HORIZONTAL;
    public static int ORIENTATION_VERTICAL = 1;
    public final Paint paint;
    public int orientation;
    public HashMap _$_findViewCache;
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    @Override
    public void onDraw(@NotNull Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float center;
        // Any orientation other than the horizontal constant is drawn vertically. Example: a
        // horizontal divider 40 px tall draws at y = 20 across the full width.
        if (this.orientation == ORIENTATION_HORIZONTAL) {
            center = (float) this.getHeight() * 0.5F;
            canvas.drawLine(0.0F, center, (float) this.getWidth(), center, this.paint);
        } else {
            center = (float) this.getWidth() * 0.5F;
            canvas.drawLine(center, 0.0F, center, (float) this.getHeight(), this.paint);
        }

    }

    public DividerView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Paint paint = new Paint();
        int color;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, CreditViewStyleable.DividerView, 0, 0);
        int dashGap;
        int dashWidth;
        int strokeWidth;
        try {
            // Indices are positions in the styleable array, so reordering that array changes which
            // attribute each read returns. Sizes default to a 5 px gap, a 5 px dash and a 3 px
            // stroke.
            dashGap = typedArray.getDimensionPixelSize(1, 5);
            dashWidth = typedArray.getDimensionPixelSize(2, 5);
            strokeWidth = typedArray.getDimensionPixelSize(3, 3);
            color = typedArray.getColor(0, -16777216);
            this.orientation = typedArray.getInt(4, ORIENTATION_HORIZONTAL);
        } finally {
            // Recycled in finally, so the typed array is released even when a read throws.
            typedArray.recycle();
        }

        paint.setAntiAlias(true);
        paint.setColor(color);
        // Round caps extend each dash by half the stroke width at both ends. With the defaults, a
        // 5 px gap therefore shows as about 5 − 3 = 2 px.
        paint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setStrokeWidth((float) strokeWidth);
        // Dash pattern: drawn length first, then the gap.
        paint.setPathEffect(new DashPathEffect(new float[]{(float) dashWidth, (float) dashGap}, 0.0F));
        this.paint = paint;
    }

    // Applies the Kotlin default arguments selected by the mask bits.
    public DividerView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public DividerView(@NotNull Context context) {
        // Mask 2 replaces attrs with null, so every attribute read falls back to its default.
        this(context, null, 2, null);
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    public static final class Companion {
        public final int getORIENTATION_HORIZONTAL() {
            return DividerView.ORIENTATION_HORIZONTAL;
        }

        /**
         * Writes the shared static. From then on, onDraw in every DividerView classifies
         * orientation against the new value, and it is also the fallback for new instances.
         */
        public final void setORIENTATION_HORIZONTAL(int value) {
            DividerView.ORIENTATION_HORIZONTAL = value;
        }

        public final int getORIENTATION_VERTICAL() {
            return DividerView.ORIENTATION_VERTICAL;
        }

        public final void setORIENTATION_VERTICAL(int value) {
            DividerView.ORIENTATION_VERTICAL = value;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
