/*
 * A FrameLayout button that inflates a text, a progress bar and a background container, and
 * switches between a normal look and a loading look. showLoading hides the text, shows the
 * progress bar and blocks clicks and focus; hideLoading reverses that. enable and disable change
 * interaction and also the text color and container background, which the loading methods leave
 * alone. Every constructor ends in the three-argument one, which fills the final view fields.
 */
package taxi.tap30.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import resources.Colors;
import resources.Drawables;
import resources.LayoutRes;
import resources.ViewIdRes;

public final class LoadableButton extends FrameLayout {
    public final TextView textView;
    public final MaterialProgressBar progressBar;
    public final ViewGroup buttonContainer;
    /**
     * Map from view id to the View found for it, created lazily; it stays null until the first
     * cached lookup.
     */
    public HashMap viewCache;

    public void _$_clearFindViewByIdCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Each id is searched with findViewById once and then served from the map; a null result is
     * stored too, but because get then returns null, that id is searched again on the next call.
     */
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

    public LoadableButton(Context context) {
        // Mask 6 sets bits 2 and 4, so the attribute set becomes null and the style attribute
        // becomes 0.
        this(context, null, 0, 6, null);
    }

    /**
     * Mask 4 sets only bit 4, so the given attribute set is kept and the style attribute becomes
     * 0.
     */
    public LoadableButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    // Default-argument constructor: bits of mask mark which arguments fall back to defaults
    public LoadableButton(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public final TextView getTextView() {
        return textView;
    }

    public LoadableButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Fails for a null context before anything is inflated.
        Intrinsics.checkNotNullParameter(context, "context");
        inflate(context, LayoutRes.button_loadable, this);
        View findViewById = findViewById(ViewIdRes.progressbar_loadablebutton);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.progressbar_loadablebutton)");
        this.progressBar = (MaterialProgressBar) findViewById;
        findViewById = findViewById(ViewIdRes.textview_loadablebutton);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.textview_loadablebutton)");
        this.textView = (TextView) findViewById;
        findViewById = findViewById(ViewIdRes.layout_loadablebutton);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.layout_loadablebutton)");
        this.buttonContainer = (ViewGroup) findViewById;
    }

    public final void disable() {
        setClickable(false);
        setEnabled(false);
        setFocusable(false);
        this.textView.setTextColor(ContextCompat.getColor(getContext(), Colors.colorOnDisabled));
        this.buttonContainer.setBackgroundResource(Drawables.loadablebutton_disable);
    }

    public final void enable() {
        setClickable(true);
        setEnabled(true);
        setFocusable(true);
        this.textView.setTextColor(ContextCompat.getColor(getContext(), Colors.white));
        this.buttonContainer.setBackgroundResource(Drawables.loadablebutton_enable);
    }

    /**
     * Interaction comes back unconditionally, so a button disabled before showLoading becomes
     * clickable here while it keeps its disabled colors.
     */
    public final void hideLoading() {
        setClickable(true);
        setEnabled(true);
        setFocusable(true);
        this.textView.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
    }

    public final void showLoading() {
        setClickable(false);
        setEnabled(false);
        setFocusable(false);
        this.textView.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.VISIBLE);
    }
}
