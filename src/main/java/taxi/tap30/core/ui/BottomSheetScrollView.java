/*
 * Nested scroll view that acts as its own Material bottom sheet. It reads elevation and two
 * offsets from XML attributes at construction; setUpBottomSheet then installs one behaviour
 * callback, which narrows the side margins while sliding and fans every state and slide event out
 * to listeners added with addCallback. setUpBottomSheet must run once the view has
 * CoordinatorLayout params carrying a BottomSheetBehavior, and before expand, collapse, the
 * peek-height methods or hideToggle, which use the behaviour field unchecked. Detaching from the
 * window drops all listeners and unhooks the behaviour callback.
 */
package taxi.tap30.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import resources.StyleableRes;

public class BottomSheetScrollView extends NestedScrollView {

    /**
     * Null until setUpBottomSheet; every state method below dereferences it without a check.
     */
    public BottomSheetBehavior<BottomSheetScrollView> bottomSheet;
    public float elevation;
    /**
     * Only the absolute difference of startOffset and endOffset is used, as the side margin at
     * slide offset 0.
     */
    public float startOffset;
    public float endOffset;
    /**
     * Listeners are notified in insertion order; one added twice is notified twice.
     */
    public List<BottomSheetBehavior.BottomSheetCallback> callbacks;

    public BottomSheetScrollView(Context context) {
        super(context);
        callbacks = new ArrayList<>();
        init(context, null);
    }

    public BottomSheetScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        callbacks = new ArrayList<>();
        init(context, attrs);
    }

    public BottomSheetScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        callbacks = new ArrayList<>();
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);
        // Runs after readAttributes, so the elevation is the XML value, or 0 when the attribute is
        // absent.
        ViewCompat.setElevation(this, elevation);
    }

    public final TypedArray obtainAttributes(Context context, AttributeSet attrs, int[] attrsLabel) {
        return context.obtainStyledAttributes(attrs, attrsLabel, 0, 0);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray a = obtainAttributes(context, attrs, StyleableRes.BottomSheetScrollView);
        if (a == null) return;

        try {
            // Absent attributes read as 0, so an unstyled view gets no elevation and no margin
            // animation; the finally block recycles the array even if a read throws.
            elevation = a.getDimension(StyleableRes.BottomSheetScrollView_elevation, 0);
            startOffset = a.getDimension(StyleableRes.BottomSheetScrollView_start_offset, 0);
            endOffset = a.getDimension(StyleableRes.BottomSheetScrollView_end_offset, 0);
        } finally {
            a.recycle();
        }
    }

    public final CoordinatorLayout.LayoutParams getCoordinatorParams(View child) {
        // Throws ClassCastException unless the child sits directly in a CoordinatorLayout.
        return (CoordinatorLayout.LayoutParams) child.getLayoutParams();
    }

    public void setUpBottomSheet() {
        // BottomSheetBehavior.from throws IllegalArgumentException if the params are not
        // CoordinatorLayout params or carry no BottomSheetBehavior.
        bottomSheet = BottomSheetBehavior.from(this);
        // setBottomSheetCallback replaces any earlier callback, so a repeated setup keeps only the
        // newest; other code should listen through addCallback.
        bottomSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                for (BottomSheetBehavior.BottomSheetCallback it : callbacks) {
                    it.onStateChanged(bottomSheet, newState);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float arg) {
                // Side margins shrink from the offset difference down to zero as the sheet expands
                MarginLayoutParams marginLayoutParams = getCoordinatorParams(bottomSheet);
                // Example: start 16 and end 48 give 32 at slide offset 0, 16 at 0.5 and 0 at 1;
                // negative offsets, between collapsed and hidden, make the margins larger than 32.
                int sideMargins = (int) (Math.abs(endOffset - startOffset) * (1 - arg));
                marginLayoutParams.setMargins(sideMargins, marginLayoutParams.topMargin, sideMargins, marginLayoutParams.bottomMargin);
                // Re-setting the params requests a layout, so the new margins apply during the
                // slide.
                bottomSheet.setLayoutParams(marginLayoutParams);
                for (BottomSheetBehavior.BottomSheetCallback it : callbacks) {
                    it.onSlide(bottomSheet, arg);
                }
            }
        });
    }

    public void addCallback(BottomSheetBehavior.BottomSheetCallback callback) {
        callbacks.add(callback);
    }

    public void expand() {
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void collapse() {
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    public boolean isExpanded() {
        return bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED;
    }

    public void setPeekHeight(int peekHeight) {
        bottomSheet.setPeekHeight(peekHeight);
    }

    public int getPeekHeight() {
        return bottomSheet.getPeekHeight();
    }

    /**
     * Hideable is switched on just long enough to allow STATE_HIDDEN and then off again; a hidden
     * sheet goes to collapsed, and any other state goes to hidden.
     */
    public void hideToggle() {
        bottomSheet.setHideable(true);
        if (bottomSheet.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            bottomSheet.setHideable(false);
        } else {
            bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            bottomSheet.setHideable(false);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After re-attachment, listeners must be added again, and setUpBottomSheet called again,
        // for events to flow.
        callbacks.clear();
        if (bottomSheet != null) {
            bottomSheet.setBottomSheetCallback(null);
        }
    }
}
