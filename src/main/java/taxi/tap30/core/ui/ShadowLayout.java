/*
 * A FrameLayout that draws a shadow through a pluggable renderer. Every constructor calls setup,
 * which reads corner radius, shadow radius, offsets, colour and direction from XML, then caps the
 * colour's alpha. setup then picks the outline-based delegate on API 21 and above, or the other
 * delegate below that, and passes it those values. Measurement, layout and size changes reach the
 * renderer after FrameLayout has handled them, so the renderer is in place before any of these
 * run.
 */
package taxi.tap30.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ui.helpers.ShadowDelegate;
import app.ui.helpers.OutlineShadowDelegate;
import resources.Colors;
import resources.DefaultDimenRes;
import resources.StyleableRes;

public class ShadowLayout extends FrameLayout {
    /**
     * Assigned in setup, which every constructor calls, so the overrides below use it without null
     * checks.
     */
    public ShadowLayout.ShadowRenderer renderer;
    public float cornerRadius;
    public int shadowColor;
    public int shadowDirection;
    public float shadowDx;
    public float shadowDy;
    public float shadowRadius;

    public final TypedArray obtainStyledAttributes(Context context, AttributeSet attrs, int[] styleAttrs) {
        return context.obtainStyledAttributes(attrs, styleAttrs, 0, 0);
    }

    /**
     * Corner and shadow radius fall back to dimension resources, and the colour falls back to a
     * colour resource. Offsets default to 0 and direction to 15. The finally block recycles the
     * array even if a read throws.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = this.obtainStyledAttributes(context, attrs, StyleableRes.ShadowLayout);
        if(typedArray != null) {
         try {
             this.cornerRadius = typedArray.getDimension(StyleableRes.ShadowLayout_corner_radius, this.getResources().getDimension(DefaultDimenRes.default_corner_radius));
             this.shadowRadius = typedArray.getDimension(StyleableRes.ShadowLayout_shadow_radius, this.getResources().getDimension(DefaultDimenRes.default_shadow_radius));
             this.shadowDx = typedArray.getDimension(StyleableRes.ShadowLayout_shadow_dx, 0.0F);
             this.shadowDy = typedArray.getDimension(StyleableRes.ShadowLayout_shadow_dy, 0.0F);
             this.shadowColor = typedArray.getColor(StyleableRes.ShadowLayout_shadow_color, this.getResources().getColor(Colors.default_shadow_color));
             this.shadowDirection = typedArray.getInteger(StyleableRes.ShadowLayout_shadow_direction, 15);
         } finally {
             typedArray.recycle();
         }
        }
    }

    // A fully opaque shadow colour is lowered to alpha 254.
    public final void adjustShadowAlpha() {
        // Alpha cannot exceed 255, so this applies only to fully opaque colours; for example,
        // 0xFF000000 becomes 0xFE000000 with the same red, green and blue.
        if(Color.alpha(this.shadowColor) >= 255) {
            int alpha = 254;
            int red = Color.red(this.shadowColor);
            int green = Color.green(this.shadowColor);
            int blue = Color.blue(this.shadowColor);
            this.shadowColor = Color.argb(alpha, red, green, blue);
        }
    }

    /**
     * Order matters here: the attributes must be read and the alpha adjusted before initialize,
     * which receives the final values as arguments.
     */
    public final void setup(Context context, AttributeSet attrs) {
        this.readAttributes(context, attrs);
        this.adjustShadowAlpha();
        if(Build.VERSION.SDK_INT >= 21) {
            this.renderer = (ShadowLayout.ShadowRenderer)(new OutlineShadowDelegate());
        } else {
            this.renderer = (ShadowLayout.ShadowRenderer)(new ShadowDelegate());
        }

        this.renderer.initialize(this, this.shadowColor, this.shadowRadius, this.shadowDy, this.shadowDx, this.cornerRadius, this.shadowDirection);
    }

    @Override
    public int getSuggestedMinimumHeight() {
        // The renderer receives FrameLayout's own minimum and returns the value actually used;
        // width works the same way below.
        return this.renderer.getSuggestedMinimumHeight(super.getSuggestedMinimumHeight());
    }

    @Override
    public int getSuggestedMinimumWidth() {
        return this.renderer.getSuggestedMinimumWidth(super.getSuggestedMinimumWidth());
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Children are positioned first, then the renderer receives the same bounds.
        this.renderer.onLayout(this, changed, left, top, right, bottom);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The renderer sees the new and old sizes only after FrameLayout has processed the change.
        this.renderer.onSizeChanged(this, w, h, oldw, oldh);
    }

    public ShadowLayout(Context context) {
        super(context);
        this.setup(context, (AttributeSet)null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setup(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setup(context, attrs);
    }

    /**
     * Contract for the shadow delegates. setup calls initialize once, the size and layout
     * callbacks follow each matching view callback, and the two minimum-size methods transform
     * FrameLayout's minimum.
     */
    public interface ShadowRenderer {
        void initialize(ShadowLayout layout, int shadowColor, float shadowRadius, float shadowDy, float shadowDx, float cornerRadius, int shadowDirection);

        void onSizeChanged(ShadowLayout layout, int w, int h, int oldw, int oldh);

        void onLayout(ShadowLayout layout, boolean changed, int left, int top, int right, int bottom);

        int getSuggestedMinimumHeight(int minimumHeight);

        int getSuggestedMinimumWidth(int minimumWidth);
    }
}
