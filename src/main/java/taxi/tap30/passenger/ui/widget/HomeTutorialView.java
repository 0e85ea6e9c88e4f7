/*
 * A frame that inflates a tutorial layout and keeps its outer layout, text and content panel in
 * final fields. Taps on the outer layout go to an optional callback. Callers position the tutorial
 * with setCoordinates. They can change what a tap does by replacing clickedTutorial at any time,
 * because the listener reads the field on each click. The shorter constructors go through a
 * mask-based constructor to the three-argument one, which does all setup. A per-view id cache is
 * kept in _$_findViewCache.
 */
package taxi.tap30.passenger.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import taxi.tap30.passenger.play.R;

import app.ui.AndroidUtilsKtKt;
import app.util.ContextKt;

public final class HomeTutorialView extends FrameLayout {

    public final LinearLayout tutorialLayout;
    public final TextView textView;
    public final LinearLayout tutorialContent;

    /**
     * Invoked with no arguments when the tutorial layout is tapped. When it is null, taps do
     * nothing.
     */
    public Function0<Unit> clickedTutorial;

    public final LinearLayout getTutorialLayout() {
        return this.tutorialLayout;
    }

    public final TextView getTextView() {
        return this.textView;
    }

    public final LinearLayout getTutorialContent() {
        return this.tutorialContent;
    }

    public final Function0<Unit> getClickedTutorial() {
        return this.clickedTutorial;
    }

    public final void setClickedTutorial(Function0<Unit> clickedTutorial) {
        this.clickedTutorial = clickedTutorial;
    }

    /**
     * Moves only tutorialLayout, not this frame. A null coordinate leaves that axis unchanged: for
     * example, setCoordinates(120f, null) sets X to 120 and keeps the current Y.
     */
    public final void setCoordinates(Float x, Float y) {
        if(x != null) {
            x.floatValue();
            this.tutorialLayout.setX(x.floatValue());
        }

        if(y != null) {
            y.floatValue();
            this.tutorialLayout.setY(y.floatValue());
        }

    }

    public HomeTutorialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before the lookups below, which need each id to be in the inflated
        // layout. A missing id fails the not-null check with the given message.
        FrameLayout.inflate(context, R.layout.view_hometutorial, this);
        View view = this.findViewById(R.id.layout_tutorial);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.layout_tutorial)");
        this.tutorialLayout = (LinearLayout)view;
        view = this.findViewById(R.id.textview_hometutorial);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.textview_hometutorial)");
        this.textView = (TextView)view;
        view = this.findViewById(R.id.layout_tutorial_content);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.layout_tutorial_content)");
        this.tutorialContent = (LinearLayout)view;
        // Passes the black color and 24 dp to setRadius for the content panel.
        AndroidUtilsKtKt.setRadius(this.tutorialContent, ContextCompat.getColor(context, R.color.black), ContextKt.getDp(24));
        this.tutorialLayout.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                Function0<Unit> callback;
                // The callback is read at click time, so a later setClickedTutorial takes effect
                // without registering the listener again.
                if((callback = HomeTutorialView.this.getClickedTutorial()) != null) {
                    callback.invoke();
                }

            }
        });
    }

    /**
     * Bit 2 of mask replaces attrs with null, and bit 4 replaces defStyleAttr with 0; the marker
     * is not used. For example, mask 6 applies both defaults, while mask 4 keeps attrs and only
     * sets the style to 0.
     */
    public HomeTutorialView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public HomeTutorialView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and passes style 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker)null);
    }

    public HomeTutorialView(Context context) {
        this(context, (AttributeSet)null, 0, 6, (DefaultConstructorMarker)null);
    }

    public HashMap _$_findViewCache;

    public void _$_clearFindViewByIdCache() {
        if(this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Creates the map on first use and caches each lookup. A cached null still leads to a new
     * findViewById on the next call.
     */
    public  View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }
}
