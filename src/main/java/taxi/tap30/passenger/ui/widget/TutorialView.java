/*
 * A tutorial callout view. It inflates view_tutorial into itself, binds the root, three arrow
 * images and a description text, and then sets the text and shows or hides each arrow from XML
 * attributes that are read once in the constructor. Taps on the root layout go to a callback set
 * with setClickUnit. The callback is looked up at tap time, so it can be set or replaced after
 * construction. The start arrow's rotation also depends on the stored locale preference, and a
 * lazily built id-to-view map gives cached child lookups.
 */
package taxi.tap30.passenger.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import taxi.tap30.passenger.play.R;
import app.util.LocaleKt;

public final class TutorialView extends ConstraintLayout {
    /**
     * Bound once in the constructor from the inflated layout; each cast throws if the layout holds
     * a view of another type under that id.
     */
    public final RelativeLayout layoutRoot;
    public final ImageView arrowStartView;
    public final ImageView arrowBottomView;
    public final ImageView arrowTopView;
    public final TextView descriptionView;
    /**
     * Attribute values as read at construction; changing these fields later does not change the
     * arrows' visibility.
     */
    public boolean arrowStart;
    public boolean arrowBottom;
    public boolean arrowTop;
    /**
     * Stays null until the first cached lookup creates it.
     */
    public HashMap _$_findViewCache;

    public TutorialView(Context context,
                        AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflation must come before the findViewById calls below, which search this view's newly
        // added children.
        ViewGroup.inflate(context, R.layout.view_tutorial, this);
        View findViewById = findViewById(R.id.layout_tutorialview_root);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.layout_tutorialview_root)");
        this.layoutRoot = (RelativeLayout) findViewById;
        View findViewById2 = findViewById(R.id.imageview_tutorialview_startbottom);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.imagev…tutorialview_startbottom)");
        this.arrowStartView = (ImageView) findViewById2;
        View findViewById3 = findViewById(R.id.imageview_tutorialview_bottom);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.imageview_tutorialview_bottom)");
        this.arrowBottomView = (ImageView) findViewById3;
        View findViewById4 = findViewById(R.id.imageview_tutorialview_top);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.imageview_tutorialview_top)");
        this.arrowTopView = (ImageView) findViewById4;
        View findViewById5 = findViewById(R.id.textview_tutorialview_description);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.textvi…tutorialview_description)");
        this.descriptionView = (TextView) findViewById5;
        // Each arrow flag defaults to false, so an arrow stays hidden unless the XML sets it; a
        // missing description leaves the layout's own text.
        TypedArray obtainStyledAttributes = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.TutorialView, 0, 0);
        this.arrowBottom = obtainStyledAttributes.getBoolean(R.styleable.TutorialView_arrow_bottom,
                false);
        this.arrowStart = obtainStyledAttributes.getBoolean(R.styleable.TutorialView_arrow_start,
                false);
        this.arrowTop = obtainStyledAttributes.getBoolean(R.styleable.TutorialView_arrow_top,
                false);
        String string = obtainStyledAttributes.getString(R.styleable.TutorialView_description);
        if (string != null) {
            descriptionView.setText(string);
        }
        // A hidden top or bottom arrow is INVISIBLE and keeps its space, while a hidden start
        // arrow below is GONE and takes none.
        if (arrowBottom) {
            arrowBottomView.setVisibility(VISIBLE);
        } else {
            arrowBottomView.setVisibility(INVISIBLE);
        }
        if (arrowStart) {
            arrowStartView.setVisibility(VISIBLE);
            // The locale preference is read through the property reference in PROPERTIES; only the
            // value "en" turns the start arrow by -90 degrees, and any other value keeps the
            // layout's rotation.
            if (Intrinsics.areEqual(LocaleKt.localePref().getValue(null, PROPERTIES[0]), "en"))
                arrowStartView.setRotation(-90.0f);
        } else {
            arrowStartView.setVisibility(GONE);
        }
        if (arrowTop) {
            arrowTopView.setVisibility(VISIBLE);
        } else {
            arrowTopView.setVisibility(INVISIBLE);
        }
        // Releases the TypedArray once every attribute has been read; it must not be touched after
        // this.
        obtainStyledAttributes.recycle();

        layoutRoot.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A null callback means none was set, and the tap is ignored.
                Function0<Unit> clickUnit = TutorialView.this.getClickUnit();
                if (clickUnit != null) {
                    clickUnit.invoke();
                }
            }
        });
    }

    public Function0<Unit> clickCallback;

    public final Function0<Unit> getClickUnit() {
        return this.clickCallback;
    }

    public final void setClickUnit(Function0<Unit> function0) {
        this.clickCallback = function0;
    }

    /**
     * In mask, bit 2 means attrs was omitted (null is used) and bit 4 means defStyleAttr was omitted
     * (0 is used). For example, 6 drops both and 4 drops only the style.
     */
    public TutorialView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask,
                        DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public TutorialView(Context context) {
        this(context, null, 0, 6, null);
    }

    public TutorialView(Context context,
                        AttributeSet attributeSet) {
        // Keeps the given attributes but uses 0 for defStyleAttr.
        this(context, attributeSet, 0, 4, null);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap _$_findViewCache = this._$_findViewCache;
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }
    }

    /**
     * On a miss or a cached null, falls back to findViewById and stores the result under the boxed
     * id. An entry stays until _$_clearFindViewByIdCache empties the map.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    /**
     * Property reference passed to the locale preference's getValue in the constructor; index 0 is
     * the one read there.
     */
    public static final KProperty[] PROPERTIES = {
            Reflection.property0(new PropertyReference0Impl(TutorialView.class, "locale", "<v#0>", 0))
    };
}
