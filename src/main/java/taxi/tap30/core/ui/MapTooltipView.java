/*
 * A FrameLayout tooltip that inflates its own layout, sizes itself to its content with left
 * gravity, and shows a string in a text view it finds by id. Every constructor funnels into the
 * three-argument one, which does the inflating and sets the layout params.
 */
package taxi.tap30.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import resources.LayoutRes;
import resources.ViewIdRes;

public final class MapTooltipView extends FrameLayout {
    /**
     * Filled by _$_findCachedViewById, with one entry for each id looked up.
     */
    public HashMap viewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    /**
     * Mask 6 gives a null attribute set and a style attribute of 0; the two-argument constructor
     * passes mask 4, which keeps its attribute set.
     */
    public MapTooltipView(Context context) {
        this(context, null, 0, 6, null);
    }

    public MapTooltipView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    // Default-argument constructor: bits of mask mark which arguments fall back to defaults
    public MapTooltipView(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public MapTooltipView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // A null context fails here, after the superclass constructor has already run.
        Intrinsics.checkNotNullParameter(context, "context");
        inflate(context, LayoutRes.map_tooltip_view, this);
        // A parent that adds this view with explicit params replaces these.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.LEFT;
        this.setLayoutParams(params);
    }

    /**
     * The text view is looked up again on every call rather than kept in a field; a null text is
     * rejected, and a child that is missing or is not a TextView fails at the check or at the
     * cast.
     */
    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        View view = this.findViewById(ViewIdRes.mapTooltipTextView);
        Intrinsics.checkNotNullExpressionValue(view, "this.findViewById<TextVi\u2026(R.id.mapTooltipTextView)");
        ((TextView) view).setText(text);
    }
}
