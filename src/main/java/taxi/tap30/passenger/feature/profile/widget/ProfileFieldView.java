/*
 * A labelled profile row that inflates its own layout and keeps its title, value text and editable
 * flag both in fields and on screen. Each setter stores the value and then pushes it to the
 * matching child view, so the getters return the last value set rather than reading the views
 * back. The constructor inflates the layout, looks up the child views, and only then applies the
 * XML attributes through the setters. That order matters because the setters write straight to
 * those child views. Callers attach the edit listener to a click-target view, which is separate
 * from the edit button whose visibility follows the flag.
 */
package taxi.tap30.passenger.feature.profile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resources.StyleableRes;

import app.profile.LayoutResources;
import app.profile.ViewIds;
import app.util.ViewExtensionsKt;

public final class ProfileFieldView extends ConstraintLayout {
    public final TextView titleView;
    public final TextView valueView;
    public final View editButton;
    /**
     * Receives the listener from setOnEditClickListener; setEditable toggles only the editButton
     * view, so it leaves this view's listener in place.
     */
    public final View editClickTarget;
    private String title;
    private String text;
    private boolean editable;
    /**
     * Id-to-view map used by _$_findCachedViewById; it stays null until the first lookup creates
     * it.
     */
    public HashMap _$_findViewCache;

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = value;
        this.titleView.setText(value);
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.text = value;
        this.valueView.setText(value);
    }

    public final boolean getEditable() {
        return this.editable;
    }

    public final void setEditable(boolean value) {
        this.editable = value;
        ViewExtensionsKt.setVisible(this.editButton, value);
    }

    public final void setOnEditClickListener(@NotNull OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.editClickTarget.setOnClickListener(onClickListener);
    }

    public ProfileFieldView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Defaults are assigned before inflation. When the XML omits an attribute, the reads below
        // fall back to an empty title and to editable true.
        this.title = "";
        this.text = "";
        this.editable = true;
        // Inflated with attachToRoot true, so the layout's children sit under this view and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(LayoutResources.view_profile_field, this, true);
        // Each lookup is null-checked. A layout missing any of these four ids makes construction
        // throw.
        View findViewById = this.findViewById(ViewIds.profile_field_title_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.profile_field_title_view)");
        this.titleView = (TextView) findViewById;
        findViewById = this.findViewById(ViewIds.profile_field_value_view);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.profile_field_value_view)");
        this.valueView = (TextView) findViewById;
        findViewById = this.findViewById(ViewIds.profile_field_edit_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.profile_field_edit_button)");
        this.editButton = findViewById;
        findViewById = this.findViewById(ViewIds.edit_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.edit_button)");
        this.editClickTarget = findViewById;
        int[] styleable = StyleableRes.ProfileFieldView;
        Intrinsics.checkNotNullExpressionValue(styleable, "ProfileFieldView");
        TypedArray typedArray = this.obtainAttributes(context, attrs, styleable);
        // Without a typed array, no attribute is applied and the defaults above stay in effect.
        if (typedArray != null) {
            try {
                // The android:text attribute sets the row title, not the value text. The value is
                // only ever set through setText.
                String titleText = typedArray.getString(StyleableRes.ProfileFieldView_android_text);
                if (titleText == null) {
                    titleText = this.getTitle();
                }

                this.setTitle(titleText);
                // Falls back to the current flag, which is true, so an omitted attribute leaves
                // the edit button visible.
                this.setEditable(typedArray.getBoolean(StyleableRes.ProfileFieldView_editable, this.getEditable()));
            } finally {
                // Recycled in finally, so the typed array is released even if a setter throws.
                typedArray.recycle();
            }

        }

    }

    // Applies the Kotlin default arguments selected by the mask bits.
    public ProfileFieldView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ProfileFieldView(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 sets only the defStyleAttr bit. attrs passes through unchanged and defStyleAttr
        // becomes 0.
        this(context, attrs, 0, 4, null);
    }

    public ProfileFieldView(@NotNull Context context) {
        // Mask 6 is 2 | 4, so both defaults apply: attrs becomes null and defStyleAttr becomes 0.
        this(context, null, 0, 6, null);
    }

    public final TypedArray obtainAttributes(Context context, AttributeSet attrs, int[] styleable) {
        // Passes 0 for both the default style attribute and the default style resource, so no
        // default style is consulted.
        return context.obtainStyledAttributes(attrs, styleable, 0, 0);
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Ids are boxed as map keys. A lookup that finds nothing stores null, and because get then
     * returns null, the next call looks it up again.
     */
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
}
