/*
 * A ViewPager that ignores every touch while it holds no child views: both the intercept path and
 * the touch path return false before ViewPager's own handling runs. Once a child exists, events
 * reach the pager unchanged. It also keeps a map from id to view that is created on first use, so
 * repeated lookups by id skip the tree search.
 */
package taxi.tap30.passenger.ui.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewPager that ignores touch events while it has no child views.
 */
public class SafeViewPager extends ViewPager {
    /** Views already looked up by id. */
    public HashMap viewCache;

    public SafeViewPager(Context context) {
        super(context);
    }

    public SafeViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        // With zero children the event is reported as not consumed. onTouchEvent repeats the same
        // check, so the two touch paths stay consistent.
        if (getChildCount() == 0) {
            return false;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        if (getChildCount() == 0) {
            return false;
        }
        return super.onTouchEvent(motionEvent);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * The map is created on the first call. A miss, or a stored null, runs findViewById and stores
     * its result, so an id that is not found is searched again on every call.
     */
    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
