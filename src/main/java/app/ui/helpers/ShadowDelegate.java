/*
 * Renders a shadow as a bitmap background for a ShadowLayout. initialize stores the shadow
 * parameters and pads the layout on the chosen sides so the children leave room for the shadow.
 * onSizeChanged, or onLayout when a redraw is pending, then draws a rounded rectangle with a
 * shadow layer into an alpha-only bitmap the size of the layout and installs it as the background.
 * ALPHA_8 keeps only coverage, not the color itself.
 */
package app.ui.helpers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import taxi.tap30.core.ui.ShadowLayout;

/**
 * Delegate for {@link ShadowLayout} that renders the shadow into a background bitmap of the layout.
 */
public class ShadowDelegate implements ShadowLayout.ShadowRenderer {

    // values from ShadowLayout
    public int shadowColor;
    public float shadowRadius;
    public float shadowDy;
    public float shadowDx;
    public float cornerRadius;
    // parameters
    public boolean redrawOnSizeChange = true;

    // internal states
    public boolean pendingRedraw = false;

    /**
     * The rectangle is inset by the radius on every side, then by the absolute offsets. Example:
     * bounds 200x100, radius 10, dy 4, dx 0 give the rect (10, 14, 190, 86).
     */
    public final Bitmap createShadowBitmap(ShadowLayout layout, int shadowBoundsW, int shadowBoundsH, float shadowCornerRadius, float shadowRadius, float dx, float dy, int shadowColor, int fillColor) {
        Bitmap output = Bitmap.createBitmap(shadowBoundsW, shadowBoundsH, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(output);

        RectF shadowRect = new RectF(
                shadowRadius,
                shadowRadius,
                shadowBoundsW - shadowRadius,
                shadowBoundsH - shadowRadius);

        // Both signs inset top and bottom by the same amount. The shadow layer applies the actual
        // offset, and the symmetric inset keeps the shifted blur inside the bitmap.
        if (dy > 0) {
            shadowRect.top += dy;
            shadowRect.bottom -= dy;
        } else if (dy < 0) {
            shadowRect.top += Math.abs(dy);
            shadowRect.bottom -= Math.abs(dy);
        }

        if (dx > 0) {
            shadowRect.left += dx;
            shadowRect.right -= dx;
        } else if (dx < 0) {
            shadowRect.left += Math.abs(dx);
            shadowRect.right -= Math.abs(dx);
        }

        Paint shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(fillColor);
        shadowPaint.setStyle(Paint.Style.FILL);

        // The shadow layer is skipped in the layout editor preview, so only the fill is drawn
        // there.
        if (!layout.isInEditMode()) {
            shadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
        }

        canvas.drawRoundRect(shadowRect, shadowCornerRadius, shadowCornerRadius, shadowPaint);

        return output;
    }

    @SuppressWarnings("deprecation")
    public final void applyShadowBackground(ShadowLayout layout, int w, int h) {
        Bitmap shadowBitmap = null;
        shadowBitmap = createShadowBitmap(
                layout,
                w,
                h,
                cornerRadius,
                shadowRadius,
                shadowDx,
                shadowDy,
                shadowColor,
                Color.TRANSPARENT);

        Drawable drawable = new BitmapDrawable(layout.getResources(), shadowBitmap);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            layout.setBackgroundDrawable(drawable);
        } else {
            layout.setBackground(drawable);
        }
    }

    @Override
    public void initialize(ShadowLayout layout, int shadowColor, float shadowRadius, float shadowDy, float shadowDx, float cornerRadius, int shadowSides) {
        this.shadowColor = shadowColor;
        this.shadowRadius = shadowRadius;
        this.shadowDy = shadowDy;
        this.shadowDx = shadowDx;
        this.cornerRadius = cornerRadius;

        // The cast truncates: radius 8.5 with dx -3 gives xPadding 11.
        int xPadding = (int) (shadowRadius + Math.abs(shadowDx));
        int yPadding = (int) (shadowRadius + Math.abs(shadowDy));

        // side flags: 8 left, 1 top, 2 right, 4 bottom
        int leftPadding = hasFlag(shadowSides, 8) ? xPadding : 0;
        // Side bits as in the comment above: top 1, right 2, bottom 4, left 8; a side whose bit is
        // absent gets no padding.
        int topPadding = hasFlag(shadowSides, 1) ? yPadding : 0;
        int rightPadding = hasFlag(shadowSides, 2) ? xPadding : 0;
        int bottomPadding = hasFlag(shadowSides, 4) ? yPadding : 0;

        System.out.println(leftPadding + " " + topPadding + " " + rightPadding + " " + bottomPadding);
        // Replaces any padding set on the layout earlier.
        layout.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
    }

    @Override
    public void onLayout(ShadowLayout layout, boolean changed, int left, int top, int right, int bottom) {
        // Redraws only when a redraw was requested, clearing the flag first so one request causes
        // one redraw; the size comes from the layout bounds.
        if (pendingRedraw) {
            pendingRedraw = false;
            applyShadowBackground(layout, right - left, bottom - top);
        }
    }

    @Override
    public void onSizeChanged(ShadowLayout layout, int w, int h, int oldw, int oldh) {
        // Zero sizes are skipped, since Bitmap.createBitmap throws IllegalArgumentException for a
        // zero width or height.
        if (w > 0 && h > 0) {
            // redrawOnSizeChange starts true, so every nonzero size change redraws unless it is
            // turned off; a missing background always forces a redraw.
            if (layout.getBackground() == null || redrawOnSizeChange || pendingRedraw) {
                pendingRedraw = false;
                applyShadowBackground(layout, w, h);
            }
        }
    }

    @Override
    public int getSuggestedMinimumWidth(int measuredWidth) {
        // Returns 0, adding no minimum beyond what the padding already gives.
        return 0;
    }

    @Override
    public int getSuggestedMinimumHeight(int measuredHeight) {
        return 0;
    }

    public final boolean hasFlag(int flags, int flag) {
        // True only when every bit of flag is set in flags. Example: flags 5 with flag 4 gives 5
        // == 5, true; with flag 2 gives 7 != 5, false. A flag of 0 is always true.
        return (flags | flag) == flags;
    }

}
