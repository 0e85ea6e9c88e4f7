/*
 * Builds the same composite as the primary button, an inner MaterialButton plus a loading
 * ProgressBar, but without any theme colour handling. The constructor inflates the layout and
 * reads text, gravity, icon gravity and icon from the Tap30Button attributes. It then makes the
 * container non-clickable and non-focusable. showLoading swaps the label for the spinner and
 * disables the button. Clicks reach the listener from the inner button only when the button is
 * enabled and not loading.
 */
package taxi.tap30.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import app.ui.helpers.ViewExtensionsKt;
import taxi.tap30.passenger.play.R;

public final class SecondaryButton extends ConstraintLayout {
    public HashMap _$_findViewCache;
    /**
     * Starts as an empty string rather than null, so calling showLoading(false) before any setText
     * leaves an empty label.
     */
    private String text = "";
    private Drawable icon;
    public boolean loading;

    public final Drawable getIcon() {
        return this.icon;
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Unlike setEnabled alone, this also toggles the inner button's clickability. No colours are
     * set here.
     */
    public final void isEnable(final boolean isEnabled) {
        setEnabled(isEnabled);
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(R.id.secondaryButtonMaterialButton);
        materialButton.setEnabled(isEnabled);
        materialButton.setClickable(isEnabled);
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(R.id.secondaryButtonMaterialButton);
        materialButton.setEnabled(enabled);
    }

    public final void setIcon(Drawable value) {
        this.icon = value;
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(R.id.secondaryButtonMaterialButton);
        if (materialButton != null)
            materialButton.setIcon(value);
    }

    /**
     * The listener sits on the inner button. Each call replaces the previous wrapper, and a null
     * listener makes clicks do nothing.
     */
    @Override
    public void setOnClickListener(final View.OnClickListener listener) {
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(R.id.secondaryButtonMaterialButton);
        materialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Clicks are dropped while the container is disabled or loading. The listener
                // receives the inner MaterialButton as its view.
                if (SecondaryButton.this.isEnabled())
                    if (listener != null) {
                        if (!SecondaryButton.this.loading)
                            listener.onClick((MaterialButton) _$_findCachedViewById(R.id.secondaryButtonMaterialButton));
                    }
            }
        });
    }

    public final void setText(String value) {
        this.text = value;
        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(R.id.secondaryButtonMaterialButton);
        if (materialButton != null)
            materialButton.setText(value);
    }

    /**
     * Only the label is swapped; the icon stays on the button while the spinner shows.
     * showLoading(false) re-enables the button even if it was disabled before loading started.
     */
    public final void showLoading(final boolean state) {
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(R.id.secondaryButtonLoadingProgressBar);
        progressBar.setVisibility(state ? View.VISIBLE : View.GONE);

        MaterialButton materialButton = (MaterialButton) _$_findCachedViewById(R.id.secondaryButtonMaterialButton);
        materialButton.setText(state ? "" : text);
        setEnabled(!state);
        setClickable(!state);
        this.loading = state;
    }

    public SecondaryButton(Context context, AttributeSet attr, int defTheme) {
        super(context, attr, defTheme);
        // Inflation comes before every cached lookup below, since they need the inflated children.
        inflate(context, R.layout.view_secondary_button, this);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attr, R.styleable.Tap30Button, 0, 0);
        if (typedArray != null) {
            String text = typedArray.getString(R.styleable.Tap30Button_android_text);
            if (text != null) {
                this.setText(text);
                MaterialButton tempMButton = (MaterialButton) _$_findCachedViewById(R.id.secondaryButtonMaterialButton);
                tempMButton.setText(text);
                // Sets 8dp padding when text is present; an icon attribute read later overrides it
                // with 4dp.
                tempMButton.setIconPadding(ViewExtensionsKt.getDp(8));
            }

            Object gravity = typedArray.getInt(R.styleable.Tap30Button_android_gravity, -1);
            if (!(((Number) gravity).intValue() != -1))
                gravity = null;
            if (gravity != null) {
                int gravityInt = ((Number) gravity).intValue();
                MaterialButton tempMButton = (MaterialButton) _$_findCachedViewById(R.id.secondaryButtonMaterialButton);
                tempMButton.setGravity(gravityInt);
            }
            Object iconGravity = typedArray.getInt(R.styleable.Tap30Button_iconGravity, -1);
            if (!(((Number) iconGravity).intValue() != -1))
                iconGravity = null;
            if (iconGravity != null) {
                int iconGravityInt = ((Number) iconGravity).intValue();
                MaterialButton tempMButton = (MaterialButton) _$_findCachedViewById(R.id.secondaryButtonMaterialButton);
                tempMButton.setIconGravity(iconGravityInt);
            }
            // getResourceId returns -1 when there is no icon attribute. A drawable that fails to
            // load is skipped.
            Object icon = typedArray.getResourceId(R.styleable.Tap30Button_android_icon, -1);
            if (!(((Number) icon).intValue() != -1))
                icon = null;
            if (icon != null) {
                int iconInt = ((Number) icon).intValue();
                Drawable iconDrawable = ViewExtensionsKt.getDrawableCompat(getContext(), iconInt);
                if (iconDrawable != null) {
                    this.setIcon(iconDrawable);
                    MaterialButton tempMButton = (MaterialButton) _$_findCachedViewById(R.id.secondaryButtonMaterialButton);
                    tempMButton.setIcon(iconDrawable);
                    // This 4dp padding replaces the 8dp set for text, because it runs later.
                    tempMButton.setIconPadding(ViewExtensionsKt.getDp(4));
                }
            }
        }

        if (typedArray != null) {
            typedArray.recycle();
        }

        // Runs after the attributes are read, so clicks and focus go to the inner button rather
        // than the container.
        setClickable(false);
        setFocusable(false);
    }

    public SecondaryButton(Context context) {
        this(context, (AttributeSet) null, 0);
    }

    public SecondaryButton(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) this._$_findViewCache.clear();

    }

    /**
     * Cached child lookup as in the other views; a null result is searched again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = this.findViewById(i);
            this._$_findViewCache.put(i, view);
        }

        return view;
    }

}
