/*
 * A RecyclerView whose horizontal and vertical scrolling can each be turned off. When a direction
 * is disabled, the overrides report no room to scroll; otherwise they defer to RecyclerView.
 * Horizontal scrolling starts enabled, and vertical scrolling starts disabled until
 * setCanScrollVertically(true) is called.
 */
package taxi.tap30.core.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

public final class ScrollAwareRecyclerView extends RecyclerView {
    public boolean horizontalScrollEnabled = true;
    /**
     * Defaults to false, so the view reports no vertical scroll room until this is enabled.
     */
    public boolean verticalScrollEnabled;
    public HashMap _$_findViewCache;

    public final void setCanScrollHorizontally(boolean horizontalScrollEnabled) {
        this.horizontalScrollEnabled = horizontalScrollEnabled;
    }

    public final void setCanScrollVertically(boolean verticalScrollEnabled) {
        this.verticalScrollEnabled = verticalScrollEnabled;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // With the flag off, this returns false for every direction, whatever the content size.
        // With it on, RecyclerView's own answer is returned.
        return this.horizontalScrollEnabled && super.canScrollHorizontally(direction);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return this.verticalScrollEnabled && super.canScrollVertically(direction);
    }

    public ScrollAwareRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ScrollAwareRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollAwareRecyclerView(Context context) {
        this(context, (AttributeSet) null, 0);
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Uses the same id-to-view cache as the button classes; an id that is not found is searched
     * again on each call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View v = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (v == null) {
            v = this.findViewById(i);
            _$_findViewCache.put(i, v);
        }

        return v;
    }
}
